package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker.PwmUpdateDataWorker;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import kotlinx.coroutines.CoroutineScope;

public final class PwmUpdateDataWorkerFactory extends WorkerFactory {
    final SkipReporter spec;

    public PwmUpdateDataWorkerFactory(SkipReporter spec) {
        super();
        this.spec = spec;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
        // Builds only PwmUpdateDataWorker. Any other class name returns null so another factory
        // can handle it.
        SkipReporter matchedSpec = Intrinsics.areEqual(workerClassName, PwmUpdateDataWorker.class.getName()) ? spec : null;
        if (matchedSpec == null) {
            return null;
        }
        // first holds the contact source and second holds the background context. A provider
        // yielding null fails here immediately.
        return new PwmUpdateDataWorker(context, parameters,
                Objects.requireNonNull((ContactSource) ((ValueSource) matchedSpec.first).get()),
                Objects.requireNonNull((CoroutineScope) ((ValueSource) matchedSpec.second).get()));
    }
}
