package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesDownloadWorker;

import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

/**
 * Creates SummariesDownloadWorker only for its exact class name and returns null otherwise. Its
 * two dependencies are resolved here, and a null from either throws NullPointerException.
 */
public final class SummariesDownloadWorkerFactory extends WorkerFactory {
    final SkipReporter dependencies;

    public SummariesDownloadWorkerFactory(SkipReporter skipReporter) {
        this.dependencies = skipReporter;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String str, WorkerParameters workerParameters) {
        Class<? extends ListenableWorker> cls;
        boolean w = Intrinsics.areEqual(str, SummariesDownloadWorker.class.getName());
        SkipReporter skipReporter = null;
        if (!w) {
            cls = null;
        } else {
            cls = SummariesDownloadWorker.class;
        }
        if (cls != null) {
            skipReporter = this.dependencies;
        }
        if (skipReporter != null) {
            return new SummariesDownloadWorker(context, workerParameters,
                    Objects.requireNonNull((StatusListener) ((Lazy) skipReporter.statusListenerProvider).get()),
                    Objects.requireNonNull((CoroutineScope) ((Lazy) skipReporter.coroutineScopeProvider).get()));
        }
        return null;
    }
}
