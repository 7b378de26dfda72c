package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.GenerateSummaryWorker;

import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

/**
 * Creates GenerateSummaryWorker only when asked for its class name. For any other name it returns
 * null, so WorkManager can fall back to another factory or to its default.
 */
public final class GenerateSummaryWorkerFactory extends WorkerFactory {
    final GenerateSummaryWorkerProviders dependencies;

    public GenerateSummaryWorkerFactory(GenerateSummaryWorkerProviders providers) {
        this.dependencies = providers;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String str, WorkerParameters workerParameters) {
        Class<? extends ListenableWorker> cls;
        boolean w = Intrinsics.areEqual(str, GenerateSummaryWorker.class.getName());
        GenerateSummaryWorkerProviders providers = null;
        if (!w) {
            cls = null;
        } else {
            cls = GenerateSummaryWorker.class;
        }
        if (cls != null) {
            providers = this.dependencies;
        }
        if (providers != null) {
            // Dependencies are resolved only when a worker is created. A null from any provider
            // throws NullPointerException instead of building a worker missing a dependency.
            return new GenerateSummaryWorker(context, workerParameters,
                    Objects.requireNonNull((MessageNotificationStore) ((Lazy) providers.notificationStoreProvider).get()),
                    Objects.requireNonNull((SummaryStore) ((Lazy) providers.summaryStoreProvider).get()),
                    Objects.requireNonNull((FlagSource) ((Lazy) providers.flagSourceProvider).get()),
                    Objects.requireNonNull((ChargingChecker) ((Lazy) providers.chargingCheckerProvider).get()),
                    Objects.requireNonNull((DailySummaryTracker) ((Lazy) providers.dailySummaryTrackerProvider).get()),
                    Objects.requireNonNull((CoroutineScope) ((Lazy) providers.coroutineScopeProvider).get()),
                    Objects.requireNonNull((EventLogger) ((Lazy) providers.eventLoggerProvider).get()),
                    Objects.requireNonNull((InferenceClient) ((Lazy) providers.inferenceClientProvider).get()),
                    Objects.requireNonNull((EventListener) ((Lazy) providers.eventListenerProvider).get()));
        }
        return null;
    }
}
