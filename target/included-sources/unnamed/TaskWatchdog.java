package unnamed;

/** One task under a watchdog: checked when it has run one time unit (TaskRunnable 10). */
public final class TaskWatchdog {
    public final WatchdogConfig config;
    public final Object target;

    public TaskWatchdog(WatchdogConfig config, Object target) {
        this.config = config;
        this.target = target;
    }
}
