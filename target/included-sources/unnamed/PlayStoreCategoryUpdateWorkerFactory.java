package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker.PlayStoreCategoryUpdateWorker;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import kotlinx.coroutines.CoroutineScope;

public final class PlayStoreCategoryUpdateWorkerFactory extends WorkerFactory {
    final SkipReporter spec;

    public PlayStoreCategoryUpdateWorkerFactory(SkipReporter spec) {
        super();
        this.spec = spec;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        // Builds only PlayStoreCategoryUpdateWorker. Any other class name returns null so another
        // factory can handle it.
        SkipReporter matchedSpec = Intrinsics.areEqual(workerClassName, PlayStoreCategoryUpdateWorker.class.getName()) ? spec : null;
        if (matchedSpec == null) {
            return null;
        }
        // second holds the session and first holds the background context, matching the spec's
        // order. A provider yielding null fails here immediately.
        return new PlayStoreCategoryUpdateWorker(context, workerParameters,
                Objects.requireNonNull((ContactsSession) ((ValueSource) matchedSpec.second).get()),
                Objects.requireNonNull((CoroutineScope) ((ValueSource) matchedSpec.first).get()));
    }
}
