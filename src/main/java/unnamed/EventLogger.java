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
}
