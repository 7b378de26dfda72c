package unnamed;

/** The logger of the notification summaries and their workers. */
public final class SummariesConstants {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("SummariesConstants");

  private SummariesConstants() {
  }
}
