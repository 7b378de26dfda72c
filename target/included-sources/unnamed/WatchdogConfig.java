package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * An executor watched by the watchdog: it runs its tasks on the service. A task that runs longer
 * than one unit is reported to the reporter with the threads of every tracked group
 * (TaskRunnable 10); verbose reports name the task itself, not only its class.
 */
public final class WatchdogConfig extends ForwardingExecutor {
  public final ExecutorDispatcher dispatcher;
  public final TimeUnitInfo unit;
  public final boolean verbose;
  public final Executor reporter;
  public final ThreadGroupTracker tracker;
  public final Set threadGroups;
  public final NotificationAssistantBridge bridge;

  public WatchdogConfig(ExecutorDispatcher dispatcher, TimeUnitInfo unit, boolean verbose,
      Executor reporter, ThreadGroupTracker tracker, Set threadGroups, ExecutorService service,
      NotificationAssistantBridge bridge) {
    super(service);
    this.dispatcher = dispatcher;
    this.unit = unit;
    this.verbose = verbose;
    this.reporter = reporter;
    this.tracker = tracker;
    this.threadGroups = threadGroups;
    this.bridge = bridge;
  }
}
