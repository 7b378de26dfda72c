package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.organizer.classification.model.mdd.worker.RefreshFileGroupWorker;

import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

/**
 * Creates only RefreshFileGroupWorker and returns null for any other worker class name.
 */
public final class RefreshFileGroupWorkerFactory extends WorkerFactory {
    final SkipReporter bundle;

    public RefreshFileGroupWorkerFactory(SkipReporter bundle) {
        super();
        this.bundle = bundle;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        SkipReporter skipReporter = null;
        if (Intrinsics.areEqual(workerClassName, RefreshFileGroupWorker.class.getName())) {
            skipReporter = this.bundle;
        }
        // The lazy values are resolved at creation: second as the settings, first as the scope.
        // requireNonNull throws if either is null.
        return skipReporter != null ? new RefreshFileGroupWorker(context, workerParameters,
                Objects.requireNonNull((ClassifierSettings) ((Lazy) skipReporter.second).get()),
                Objects.requireNonNull((CoroutineScope) ((Lazy) skipReporter.first).get())) : null;
    }
}
