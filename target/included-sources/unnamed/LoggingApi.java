package unnamed;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * One log statement at a chosen level: an optional cause and log site, then one of the log calls.
 * Messages are printf-style; with no arguments the text is written as it is. The short and
 * differently named log calls of the callers all end in {@link #log(String, Object...)}.
 */
public interface LoggingApi {

  /** Attaches a throwable, written after the message. */
  LogSiteApi withCause(Throwable cause);

  /** Records where the statement is (class, method, line, file); kept for the written message. */
  LogSiteApi withInjectedLogSite(String className, String methodName, int line, String fileName);

  /** Formats and writes the message at the statement's level. */
  void log(String format, Object... args);

  default LogSiteApi withThrowable(Throwable cause) { return withCause(cause); }

  default LogSiteApi g(Throwable cause) { return withCause(cause); }

  default LogSiteApi withSource(String className, String methodName, int line, String fileName) {
    return withInjectedLogSite(className, methodName, line, fileName);
  }

  default LogSiteApi withLogSite(String className, String methodName, int line, String fileName) {
    return withInjectedLogSite(className, methodName, line, fileName);
  }

  default LogSiteApi h(String className, String methodName, int line, String fileName) {
    return withInjectedLogSite(className, methodName, line, fileName);
  }

  default void logWithCause(String message, Throwable cause) { withCause(cause).log(message); }

  /** Logs a distance moved in meters against the threshold it is compared with. */
  default void logSampled(long meters, long thresholdMeters) {
    log("Location moved %d meters, threshold %d meters", meters, thresholdMeters);
  }

  /** Logs a feature status code and whether a download is asked for when it is available. */
  default void logStatus(int status, boolean downloadIfAvailable) {
    log("Feature status: %d, downloadIfAvailable: %b", status, downloadIfAvailable);
  }

  default void logFormat(String format, Object... args) { log(format, args); }
  default void logFormatDetailed(String format, Object... args) { log(format, args); }
  default void logDetailed(String format, Object... args) { log(format, args); }
  default void logFormatted(String format, Object... args) { log(format, args); }
  default void logFormatTrace(String format, Object... args) { log(format, args); }
  default void logFormatCount(String format, Object... args) { log(format, args); }
  default void logMessage(String format, Object... args) { log(format, args); }
  default void logWithArg(String format, Object... args) { log(format, args); }
  default void logWithArgs(String format, Object... args) { log(format, args); }
  default void logWithInts(String format, Object... args) { log(format, args); }
  default void logKeyUid(String format, Object... args) { log(format, args); }
  default void logCount(String format, Object... args) { log(format, args); }
  default void logInt(String format, Object... args) { log(format, args); }
  default void logInts(String format, Object... args) { log(format, args); }
  default void logObject(String format, Object... args) { log(format, args); }
  default void logIntObject(String format, Object... args) { log(format, args); }
  default void logDebug(String format, Object... args) { log(format, args); }
  default void logInfo(String format, Object... args) { log(format, args); }
  default void logError(String format, Object... args) { log(format, args); }
  default void info(String format, Object... args) { log(format, args); }
  default void infoFormat(String format, Object... args) { log(format, args); }
  default void debug(String format, Object... args) { log(format, args); }
  default void warn(String format, Object... args) { log(format, args); }
  default void error(String format, Object... args) { log(format, args); }
  default void logVerbose(String format, Object... args) { log(format, args); }
  default void n(String format, Object... args) { log(format, args); }
  default void o(String format, Object... args) { log(format, args); }
  default void q(String format, Object... args) { log(format, args); }
  default void r(String format, Object... args) { log(format, args); }
  default void s(String format, Object... args) { log(format, args); }
  default void u(String format, Object... args) { log(format, args); }
  default void w(String format, Object... args) { log(format, args); }
  default void y(String format, Object... args) { log(format, args); }
  default void z(String format, Object... args) { log(format, args); }
  default void A(String format, Object... args) { log(format, args); }
  default void B(String format, Object... args) { log(format, args); }
  default void C(String format, Object... args) { log(format, args); }
  default void D(String format, Object... args) { log(format, args); }

  /**
   * printf-style formatting with the root locale. Without arguments the text is returned as it
   * is, so a literal '%' needs no escaping; a format that does not fit its arguments is written
   * with the arguments appended instead of failing the caller.
   */
  static String format(String format, Object... args) {
    String text = String.valueOf(format);
    if (args == null || args.length == 0) {
      return text;
    }
    try {
      return String.format(Locale.ROOT, text, args);
    } catch (IllegalFormatException e) {
      return text + " " + Arrays.deepToString(args);
    }
  }
}
