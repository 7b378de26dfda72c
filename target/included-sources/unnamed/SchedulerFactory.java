package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** Turns the scheduler's thread pool into the executor the application schedules on. */
public interface SchedulerFactory {
  ListeningScheduledExecutorService create(ListeningScheduledExecutorService executor);
}
