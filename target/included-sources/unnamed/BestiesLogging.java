package unnamed;

/** The logger of the besties (priority contacts) processing. */
public final class BestiesLogging {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("BestiesNotificationProcessor");

  private BestiesLogging() {
  }
}
