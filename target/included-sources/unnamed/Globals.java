package unnamed;

/** Process-wide state of the binder servers. */
public final class Globals {
  public static volatile Registry registry;

  private Globals() {}
}
