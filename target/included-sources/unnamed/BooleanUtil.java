package unnamed;

/** Small helpers of the flag readers and the AI service callbacks. */
public final class BooleanUtil {

  private BooleanUtil() {
  }

  /** prefix + value + suffix, e.g. ("x", "Value ", " is not a valid boolean"). */
  public static String concat(String value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  /** Logs a failed callback with its cause and its log site (line given as a char code). */
  public static void logFailure(LoggingApi statement, String message, String className,
      String methodName, char line, String fileName, Throwable cause) {
    statement.withCause(cause).withInjectedLogSite(className, methodName, line, fileName).log(message);
  }
}
