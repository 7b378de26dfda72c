package unnamed;

/**
 * Codes of the summary counters, as EventLogger.recordErrorCount takes them: AiNotificationLogger
 * turns each code into its counter (2 MESSAGE_NOTIFICATIONS ... 33 GENERATED_TOO_LONG_SUMMARY).
 */
public final class FeatureFlags {
    /** No counter: recordErrorCount logs nothing for it. */
    public static final int DEFAULT_VALUE = 0;

    // The notification pipeline (NotificationSummarizer).
    public static final int PROCESSING_STARTED = 2;
    public static final int EXCLUDED_PACKAGE = 3;
    public static final int HAS_SUMMARIZED_CONTENT = 4;
    public static final int ORGANIZER_CLASSIFIED = 5;

    // The trigger checks (SummaryTriggerChecker).
    public static final int HAS_EMPTY_SENDER = 6;
    public static final int LANGUAGE_UNKNOWN = 7;
    public static final int LANGUAGE_UNSUPPORTED = 8;
    public static final int WORD_COUNT_INVALID = 9;
    public static final int SUMMARY_REQUESTED = 10;

    // 11 and 12 count work started by the screen turning on or off: see SummaryEvent.

    // The worker (GenerateSummaryCoroutine).
    public static final int WORKER_STARTED = 13;
    public static final int GENERATION_STARTED = 14;
    public static final int CHARGING_IGNORE_LIMIT = 15;
    public static final int SUMMARY_GENERATED = 16;
    public static final int MODEL_NOT_AVAILABLE = 17;
    /** RESPONSE_GENERATION_ERROR: the model answered with a canned response. */
    public static final int INFERENCE_BACKEND_FAILURE = 18;
    /** REQUEST_PROCESSING_ERROR: the request was not safe to answer. */
    public static final int INFERENCE_NO_VALID_BACKEND = 19;
    /** RESPONSE_PROCESSING_ERROR: the response was not safe to show. */
    public static final int INFERENCE_FORMAT_ERROR = 20;
    /** SERVICE_PROCESSING_ERROR: the safety check itself failed. */
    public static final int INFERENCE_PERMISSION_ERROR = 21;
    public static final int INFERENCE_TIMEOUT = 22;
    public static final int DAILY_LIMIT_REACHED = 26;
    public static final int POWER_SAVE_MODE = 27;

    // Feedback on a summary (FeedbackDataServiceImpl).
    public static final int SUMMARIZATION_FEEDBACK_REQUESTED = 28;

    public static final int LANGUAGE_JAPANESE = 30;
    public static final int LANGUAGE_GERMAN = 31;
    /** Any inference error, counted after the specific one. */
    public static final int INFERENCE_ERROR = 32;
    public static final int SUMMARY_TOO_LONG = 33;

    private FeatureFlags() {
    }
}
