package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The executors' watchdog: it watches an executor only when it has a dispatcher to report to; the
 * thread groups it watches are kept in threadGroups.
 */
public final class WatchdogSettings {
  public final OptionalValue dispatcherOptional;
  public final Set threadGroups;
  public final boolean enabled;
  public final Executor executor;

  public WatchdogSettings(OptionalValue dispatcherOptional, Set threadGroups, boolean enabled,
      Executor executor) {
    this.dispatcherOptional = dispatcherOptional;
    this.threadGroups = threadGroups;
    this.enabled = enabled;
    this.executor = executor;
  }
}
