package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** The scheduler's pool: one thread from the given factory. */
public final class SchedulerThreadPool extends ScheduledThreadPoolExecutor {
  public SchedulerThreadPool(ThreadFactory threadFactory) {
    super(1, threadFactory);
  }
}
