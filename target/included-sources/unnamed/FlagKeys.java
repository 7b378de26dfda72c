package unnamed;

/** The key of a flag session's default flags (read by IdentifiedProvider 10). */
public final class FlagKeys {
  public static final int DEFAULT_KEY = 0;

  private FlagKeys() {
  }
}
