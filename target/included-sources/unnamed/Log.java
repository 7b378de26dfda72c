package unnamed;

/**
 * printf-style logging of the downloaded-file (MDD) code; the callers put their own component name
 * into the message, so every line goes out under one tag.
 */
public final class Log {
  private static final String TAG = "MDD";

  private Log() {
  }

  public static void logDebug(String format, Object... args) {
    android.util.Log.d(TAG, LoggingApi.format(format, args));
  }

  public static void logInfo(String format, Object... args) {
    android.util.Log.i(TAG, LoggingApi.format(format, args));
  }

  public static void logWarning(String format, Object... args) {
    android.util.Log.w(TAG, LoggingApi.format(format, args));
  }

  public static void logError(String format, Object... args) {
    android.util.Log.e(TAG, LoggingApi.format(format, args));
  }
}
