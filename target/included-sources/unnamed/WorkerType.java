/*
 * Lists the five worker kinds and binds each to its worker class. The declaration order fixes the
 * ordinals that WorkerTypeMapper.toWorkerType switches on.
 */
package unnamed;

import com.google.mobserve.jobscheduler.workers.FileGroupDownloadingWorker;
import com.google.mobserve.jobscheduler.workers.GarbageCollectionWorker;
import com.google.mobserve.jobscheduler.workers.LoggingWorker;
import com.google.mobserve.jobscheduler.workers.MaintenanceWorker;
import com.google.mobserve.jobscheduler.workers.MonitoringWorker;
import kotlin.enums.EnumEntriesKt;

public enum WorkerType {
    DOWNLOADING(FileGroupDownloadingWorker.class),
    MAINTENANCE(MaintenanceWorker.class),
    MONITORING(MonitoringWorker.class),
    GARBAGE_COLLECTION(GarbageCollectionWorker.class),
    LOGGING(LoggingWorker.class);
    public final Class workerClass;

    static {
        // Builds the enum entries list from values() when the class loads.
        EnumEntriesKt.enumEntries(values());
    }

    WorkerType(Class cls) {
        this.workerClass = cls;
    }
}
