package unnamed;

/** Writes one message with its cause on a statement started by the caller. */
public final class LogHelper {

  private LogHelper() {
  }

  public static void logWithCause(LoggingApi statement, String message, Throwable cause) {
    statement.withCause(cause).log(message);
  }

  public static void logException(LoggingApi statement, String message, Throwable cause) {
    statement.withCause(cause).log(message);
  }
}
