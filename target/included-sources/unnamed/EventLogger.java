package unnamed;

/**
 * One setter per metric. Times, durations and bytes are long, but counts are int, so callers must
 * narrow larger counts themselves.
 */
public interface EventLogger {
    void recordErrorCode(int errorCode);
    void recordTaskType(TaskType taskType);

    void recordStartTime(long startTime);

    void recordEndTime(long endTime);

    void recordDuration(long duration);

    void recordLatency(long latency);

    void recordBytes(long bytes);

    void recordRetryCount(int retryCount);

    void recordTimestamp(long timestamp);

    void recordItemCount(int itemCount);

    void recordSuccessCount(int successCount);

    void recordFailureCount(int failureCount);

    void recordSkippedCount(int skippedCount);

    void recordCancelCount(int cancelCount);

    void recordTimeoutCount(int timeoutCount);

    void recordRetryAttempts(int retryAttempts);

    void recordQueueSize(int queueSize);

    void recordBatchSize(int batchSize);

    void recordPageCount(int pageCount);

    void recordResultCount(int resultCount);

    void recordMatchCount(int matchCount);

    void recordErrorCount(int errorCount);

    // The summaries pipeline names some of these metrics after what it counts.

    /** A summary counter by its code (FeatureFlags, SummaryEvent). */
    default void logEvent(int code) { recordErrorCount(code); }

    /** ENQUEUED_SUMMARIZE_WORK_SIZE: the work waiting in the cooldown queue. */
    default void logCooldownCount(int count) { recordErrorCode(count); }

    /** PENDING_SUMMARIZE_WORK_SIZE: the work held while the screen is on. */
    default void logPendingCount(int count) { recordRetryCount(count); }

    /** SUMMARY_CHAR_LENGTH. */
    default void logSummaryLength(int length) { recordCancelCount(length); }

    /** MODEL_LATENCY of a summary. */
    default void logExecutionTime(long millis) { recordTimestamp(millis); }

    /** STRING_LENGTH_NOT_SUMMARIZE of a one-to-one conversation. */
    default void recordInvalidStringLength(int length) { recordItemCount(length); }

    /** A summary counter by its FeatureFlags code. */
    default void recordFeatureEvent(int code) { logEvent(code); }

    /** An organizer event by its MetricEvent code. */
    default void recordMetricEvent(int code) { recordMatchCount(code); }

    /** LANGUAGE_DETECTION_LATENCY. */
    default void logLatencyMillis(long millis) { recordEndTime(millis); }

    /** A language-detection outcome (NotificationFlags.DETECTED, NOT_DETECTED). */
    default void logOutcome(int outcome) { recordPageCount(outcome); }
}
