package unnamed;

/** The process-wide registry the first feedback endpoint installs in Globals. */
public final class Registry {
  private Registry() {}

  public static Registry create() {
    return new Registry();
  }
}
