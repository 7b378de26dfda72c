package unnamed;

/**
 * The resolution latencies are logged with: stretch turns a latency into whole steps, unstretch
 * turns steps back into milliseconds, so a latency goes through both rounded down to a step.
 */
public final class TimeScale {
    private final long stepMillis;

    public TimeScale(long stepMillis) {
        this.stepMillis = Math.max(1L, stepMillis);
    }

    public long stretch(long millis) {
        return millis / stepMillis;
    }

    public long unstretch(long steps) {
        return steps * stepMillis;
    }
}
