package unnamed;

/**
 * String building for messages, shared so the callers stay short.
 */
public final class HashUtil {
    private HashUtil() {}

    /** The prefix followed by the number, e.g. ("Unsupported kind: ", 9) gives "Unsupported kind: 9". */
    public static String D(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** The text between before and after. */
    public static String surround(String text, String before, String after) {
        return before + text + after;
    }

    /** Logs a failure with its cause and log site at severe level (line given as a char code). */
    public static void log(BaseLogger logger, String message, String className, String methodName,
            char line, String fileName, Throwable cause) {
        logger.atSevere().withCause(cause).withInjectedLogSite(className, methodName, line, fileName)
                .log(message);
    }

    /** Writes message with its cause on a statement the caller started. */
    public static void logWithThrowable(LoggingApi statement, String message, Throwable cause) {
        statement.withCause(cause).log(message);
    }

    public static void logWithException(LoggingApi statement, String message, Throwable cause) {
        statement.withCause(cause).log(message);
    }

    public static void logError(LoggingApi statement, String message, Throwable cause) {
        statement.withCause(cause).log(message);
    }

    public static void logFailure(LoggingApi statement, String message, Throwable cause) {
        statement.withCause(cause).log(message);
    }
}
