package unnamed;

/**
 * How often a failed file download is tried again: at most maxAttempts attempts in all, the n-th
 * retry after initialDelayMillis times 2^(n-1).
 */
public final class RetryPolicy {
    public final int maxAttempts;
    public final long initialDelayMillis;

    public RetryPolicy(int maxAttempts, long initialDelayMillis) {
        this.maxAttempts = maxAttempts;
        this.initialDelayMillis = initialDelayMillis;
    }

    /** Whether another attempt follows the given number of attempts. */
    public boolean allowsRetryAfter(int attempts) {
        return attempts < maxAttempts;
    }

    /** The delay before the attempt after the given number of attempts. */
    public long delayMillisAfter(int attempts) {
        return initialDelayMillis << Math.min(Math.max(attempts - 1, 0), 20);
    }
}
