package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** An executor and the scheduled executor that goes with it. */
public final class ExecutorPair {
  public final ListeningExecutorService executor;
  public final ListeningScheduledExecutorService scheduler;

  public ExecutorPair(
      ListeningExecutorService executor, ListeningScheduledExecutorService scheduler) {
    this.executor = executor;
    this.scheduler = scheduler;
  }
}
