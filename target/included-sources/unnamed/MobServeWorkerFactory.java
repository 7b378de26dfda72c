package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import com.google.mobserve.jobscheduler.workers.FileGroupDownloadingWorker;
import com.google.mobserve.jobscheduler.workers.GarbageCollectionWorker;
import com.google.mobserve.jobscheduler.workers.LoggingWorker;
import com.google.mobserve.jobscheduler.workers.MaintenanceWorker;
import com.google.mobserve.jobscheduler.workers.MonitoringWorker;
import kotlinx.coroutines.CoroutineScope;

/**
 * Creates the MobServe workers, each with the shared scheduler, scope, job repository and clock.
 * Returns null for any other worker class, so WorkManager asks the next factory.
 */
public final class MobServeWorkerFactory extends WorkerFactory {
    private final MobServeScheduler scheduler;
    private final CoroutineScope dispatcher;
    private final JobRepository jobRepository;
    private final Clock clock;
    private final MonitoringConfig monitoringConfig;
    private final PeriodicTasks periodicTasks;

    public MobServeWorkerFactory(MobServeScheduler scheduler, CoroutineScope dispatcher, JobRepository jobRepository,
            Clock clock, MonitoringConfig monitoringConfig, PeriodicTasks periodicTasks) {
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
        this.jobRepository = jobRepository;
        this.clock = clock;
        this.monitoringConfig = monitoringConfig;
        this.periodicTasks = periodicTasks;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (workerClassName.equals(MonitoringWorker.class.getName())) {
            return new MonitoringWorker(appContext, workerParameters, scheduler, clock, dispatcher, monitoringConfig, jobRepository);
        }
        if (workerClassName.equals(FileGroupDownloadingWorker.class.getName())) {
            return new FileGroupDownloadingWorker(appContext, workerParameters, scheduler, dispatcher, jobRepository, clock, periodicTasks);
        }
        if (workerClassName.equals(MaintenanceWorker.class.getName())) {
            return new MaintenanceWorker(appContext, workerParameters, scheduler, dispatcher, jobRepository, clock, periodicTasks);
        }
        if (workerClassName.equals(GarbageCollectionWorker.class.getName())) {
            return new GarbageCollectionWorker(appContext, workerParameters, scheduler, dispatcher, jobRepository, clock, periodicTasks);
        }
        if (workerClassName.equals(LoggingWorker.class.getName())) {
            return new LoggingWorker(appContext, workerParameters, scheduler, dispatcher, jobRepository, clock, periodicTasks);
        }
        return null;
    }
}
