package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** An ExecutorFactory that always hands out the same executor. */
public final class ExecutorWrapper implements ExecutorFactory {
  private final ScheduledExecutorService executor;

  /** The int only selects this form; callers pass 1. */
  public ExecutorWrapper(ScheduledExecutorService executor, int unused) {
    this.executor = executor;
  }

  @Override
  public Object a() {
    return executor;
  }
}
