package unnamed;

/** A logger shared by classes that have none of their own, read under three field names. */
public final class Defaults {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("Defaults");
  public static final GoogleLogger instance = logger;
  public static final GoogleLogger LOG = logger;

  private Defaults() {
  }
}
