package unnamed;

/**
 * Result counters of the highlight (NAIH) inference, as numbered by
 * AiNotificationLogger.recordResultCount: 2 is an attempt, 3 a success, 4 an error, 5 an
 * unspecified error, 6 a model that is not available, 7 a timeout, 8 an unknown error code, and
 * 9 to 20 the AICore error codes BAD_DATA to RESPONSE_GENERATION_ERROR.
 */
public final class MetricCodes {
    public static final int DEFAULT_VALUE = 0;

    public static final int INFERENCE_START = 2;
    public static final int RESULT_OK = 3;
    /** The error count recorded with an error code's own counter. */
    public static final int TASK_COMPLETE = 4;
    public static final int ERROR_OTHER = 5;
    public static final int MODEL_STATUS_ERROR = 6;
    public static final int SERVICE_ERROR = 7;
    public static final int ERROR_CODE_DEFAULT = 8;
    // ERROR_CODE_n counts the AICore error whose ErrorCode3 ordinal is n.
    public static final int ERROR_CODE_1 = 9;
    public static final int ERROR_CODE_2 = 10;
    public static final int ERROR_CODE_3 = 11;
    public static final int ERROR_CODE_4 = 12;
    public static final int ERROR_CODE_5 = 13;
    public static final int ERROR_CODE_7 = 14;
    public static final int ERROR_CODE_8 = 15;
    public static final int ERROR_CODE_9 = 16;
    public static final int ERROR_CODE_10 = 17;
    public static final int ERROR_CODE_11 = 18;
    public static final int ERROR_CODE_13 = 19;
    public static final int ERROR_CODE_20 = 20;

    private MetricCodes() {
    }
}
