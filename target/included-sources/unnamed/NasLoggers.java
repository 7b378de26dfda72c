package unnamed;

/** The application's logger. */
public final class NasLoggers {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("NasApplication");

  private NasLoggers() {
  }
}
