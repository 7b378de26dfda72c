package unnamed;

/**
 * Holds no state; runInference casts each function declaration to this type.
 */
public final class Constants {
  Constants() {}
}
