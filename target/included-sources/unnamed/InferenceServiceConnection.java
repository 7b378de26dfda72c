package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;

/**
 * Completes one waiting continuation with the bound service or with a failure. Each callback
 * checks isActive first, because a continuation may be resumed only once.
 */
public final class InferenceServiceConnection implements ServiceConnection {
    final CancellableContinuation callback;
    final AstreaSummaryGenerator serviceHolder;

    public InferenceServiceConnection(CancellableContinuation continuation, AstreaSummaryGenerator astreaSummaryGenerator) {
        this.callback = continuation;
        this.serviceHolder = astreaSummaryGenerator;
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        componentName.getClass();
        ((Logger3) AstreaSummaryGenerator.logger.atWarning()).log("initConnection: onBindingDied.");
        // Unbinds before failing the caller, so the binding is dropped even when the continuation
        // is no longer active.
        this.serviceHolder.unbindAiCoreService();
        CancellableContinuation continuation = this.callback;
        if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure(new RuntimeException("GenAiInferenceService onBindingDied.")));
        }
    }

    @Override // android.content.ServiceConnection
    public final void onNullBinding(ComponentName componentName) {
        componentName.getClass();
        ((Logger3) AstreaSummaryGenerator.logger.atWarning()).log("initConnection: NULL binding.");
        this.serviceHolder.unbindAiCoreService();
        CancellableContinuation continuation = this.callback;
        if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure(new RuntimeException("GenAiInferenceService onNullBinding.")));
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Null arguments throw NullPointerException here, before anything is logged.
        componentName.getClass();
        iBinder.getClass();
        ((Logger3) AstreaSummaryGenerator.logger.atInfo()).log("Connected to GenAiInferenceService.");
        try {
            // Yields the local object when the binder lives in this process. Otherwise calls go
            // through InferenceServiceProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.apps.miphone.astrea.ai.aidl.IGenAiInferenceService");
            InferenceService inferenceService = queryLocalInterface instanceof InferenceService ? (InferenceService) queryLocalInterface : new InferenceServiceProxy(iBinder);
            inferenceService.getClass();
            CancellableContinuation continuation = this.callback;
            if (continuation.isActive()) {
                continuation.resumeWith(inferenceService);
            }
        } catch (Exception e) {
            ((Logger3) AstreaSummaryGenerator.logger.atInfo()).log("onServiceConnected failed.");
            // A failure in the lookup or proxy creation fails the caller instead of escaping the
            // binder callback. This path does not unbind.
            CancellableContinuation continuation2 = this.callback;
            if (continuation2.isActive()) {
                continuation2.resumeWith(ResultKt.createFailure(e));
            }
        }
    }

    /**
     * A disconnect after a successful connect finds the continuation inactive, so only the unbind
     * takes effect.
     */
    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        componentName.getClass();
        ((Logger3) AstreaSummaryGenerator.logger.atInfo()).log("initConnection: onServiceDisconnected.");
        this.serviceHolder.unbindAiCoreService();
        CancellableContinuation continuation = this.callback;
        if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure(new RuntimeException("GenAiInferenceService is disconnected.")));
        }
    }
}
