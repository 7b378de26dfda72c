package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

/** The periodic tasks of the downloaded-file (MDD) setup, and the running of one by its tag. */
public interface PeriodicTasks {
    /** Verifies the stored file groups and removes what is no longer needed. */
    String MAINTENANCE_TASK = "mdd.maintenance";
    /** Removes files no file group refers to. */
    String GARBAGE_COLLECTION_TASK = "mdd.garbage_collection";
    /** Logs the state of the stored file groups. */
    String LOGGING_TASK = "mdd.logging";

    /** The tasks to schedule. */
    List<PeriodicTask> getTasks();

    /** Runs the task with this tag; the future completes when it is done. */
    ListenableFuture<?> handleTask(String tag);
}
