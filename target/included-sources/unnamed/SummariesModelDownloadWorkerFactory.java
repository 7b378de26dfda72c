package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesModelDownloadWorker;

import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

/**
 * Creates SummariesModelDownloadWorker only for its exact class name and returns null otherwise.
 */
public final class SummariesModelDownloadWorkerFactory extends WorkerFactory {
    final ModelDownloadWorkerProviders dependencies;

    public SummariesModelDownloadWorkerFactory(ModelDownloadWorkerProviders providers) {
        this.dependencies = providers;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String str, WorkerParameters workerParameters) {
        Class<? extends ListenableWorker> cls;
        boolean w = Intrinsics.areEqual(str, SummariesModelDownloadWorker.class.getName());
        ModelDownloadWorkerProviders providers = null;
        if (!w) {
            cls = null;
        } else {
            cls = SummariesModelDownloadWorker.class;
        }
        if (cls != null) {
            providers = this.dependencies;
        }
        if (providers != null) {
            // The three InferenceModel arguments share one type, so their order must match the
            // constructor. Each is resolved here, and a null throws NullPointerException.
            return new SummariesModelDownloadWorker(context, workerParameters,
                    Objects.requireNonNull((CoroutineScope) ((Lazy) providers.coroutineScopeProvider).get()),
                    Objects.requireNonNull((FlagSource) ((Lazy) providers.flagSourceProvider).get()),
                    Objects.requireNonNull((InferenceModel) ((Lazy) providers.firstModelProvider).get()),
                    Objects.requireNonNull((InferenceModel) ((Lazy) providers.secondModelProvider).get()),
                    Objects.requireNonNull((InferenceModel) ((Lazy) providers.thirdModelProvider).get()));
        }
        return null;
    }
}
