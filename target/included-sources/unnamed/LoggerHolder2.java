package unnamed;

/** The logger of the notification assistant service and the classes it connects. */
public final class LoggerHolder2 {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("NasNotificationAssistantService");
  public static final GoogleLogger logger = LOGGER;

  private LoggerHolder2() {
  }
}
