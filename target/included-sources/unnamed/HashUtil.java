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

    /** The hash a Boolean of this value has: 1231 for true, 1237 for false. */
    public static int hashBoolean(boolean value) {
        return Boolean.hashCode(value);
    }

    /** The hash a Long of this value has: the two halves xor-ed. */
    public static int hashLong(long value) {
        return Long.hashCode(value);
    }

    /** The same as hashLong, under the name some callers use. */
    public static int hash(long value) {
        return Long.hashCode(value);
    }

    public static int longHash(long value) {
        return Long.hashCode(value);
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String appendNumber(int value, String prefix) {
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

    /** Stores the value when the reference holds none; true when this call stored it. */
    public static boolean setIfNull(java.util.concurrent.atomic.AtomicReference<Boolean> reference, boolean value) {
        return reference.compareAndSet(null, value);
    }

    /** The same as hashBoolean, under the name some callers use. */
    public static int booleanHashCode(boolean value) {
        return hashBoolean(value);
    }

    /** Logs message with its cause on a statement the caller started. */
    public static void I(LoggingApi statement, String message, Throwable cause) {
        statement.withCause(cause).log(message);
    }

    /**
     * The action the companion app's feedback handler activity answers (the feedback API lives in
     * com.google.android.apps.miphone.astrea.feedback.api, as the feedback data service does).
     */
    public static final String FEEDBACK_HANDLER_ACTION =
            "com.google.android.apps.miphone.astrea.feedback.api.FEEDBACK_HANDLER";

    /**
     * The intent that opens the feedback handler of the companion app: its component is the
     * activity of com.google.android.as.oss that answers FEEDBACK_HANDLER_ACTION, or null when none
     * is installed.
     */
    public static android.content.Intent createFeedbackHandlerIntent(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(FEEDBACK_HANDLER_ACTION)
                .setPackage("com.google.android.as.oss");
        android.content.pm.ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info != null && info.activityInfo != null) {
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return intent;
    }

    /** The text between a prefix and a suffix, e.g. a quoted word inside a regular expression. */
    public static String wrap(String text, String prefix, String suffix) {
        return prefix + text + suffix;
    }

    /** Whether the predicate holds for the value: the Boolean it returns. */
    public static boolean matches(kotlin.jvm.functions.Function1 predicate, Object value) {
        return (Boolean) predicate.invoke(value);
    }
}
