package unnamed;

/** The logger of the smart notification processor. */
public final class ProcessorLogs {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("SmartNotificationProcessor");

  private ProcessorLogs() {
  }
}
