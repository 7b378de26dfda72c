package unnamed;

/**
 * Holds no state; runInference casts each function declaration to this type.
 */
public final class Constants {
  Constants() {}

  /** The default wait for a per-key lock; null: no default, a wait has no time limit. */
  public static final Long DEFAULT_TIMEOUT_MILLIS = null;
}
