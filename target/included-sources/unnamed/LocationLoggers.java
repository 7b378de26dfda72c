package unnamed;

/** The logger of the location tracker. */
public final class LocationLoggers {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("AndroidLocationTracker");

  private LocationLoggers() {
  }
}
