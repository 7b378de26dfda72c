package unnamed;

import java.util.List;

/** Schedules the periodic tasks of the downloaded-file (MDD) setup; returns before they run. */
public interface PeriodicTaskScheduling {
    void schedule(List<PeriodicTask> tasks, Logger5 logger);
}
