package unnamed;

/** Where the watchdog reports a task that runs too long (see WatchdogConfig). */
public interface ExecutorDispatcher {
}
