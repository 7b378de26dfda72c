package unnamed;

/** The logger of the message notification store. */
public final class StoreLogs {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("MessageNotificationStore");

  private StoreLogs() {
  }
}
