package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import com.google.android.libraries.mdi.download.workmanager.workers.PeriodicWorker;

/**
 * Creates the file group downloader's PeriodicWorker (ComponentProvider 13, with the worker's
 * parameters and no extra value). Returns null for any other worker class.
 */
public final class PeriodicWorkerFactory extends WorkerFactory {
    private final Provider downloader;
    private final ContextHolder2 context;

    public PeriodicWorkerFactory(Provider downloader, ContextHolder2 context) {
        this.downloader = downloader;
        this.context = context;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (!workerClassName.equals(PeriodicWorker.class.getName())) {
            return null;
        }
        return (ListenableWorker) new ComponentProvider(downloader, ValueHolder.of(workerParameters),
                ValueHolder.of(AbsentValue.INSTANCE), null, context, 13).a();
    }
}
