package unnamed;

import android.app.ondeviceintelligence.Feature;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.apps.aicore.aidl.CallerInfo;
import com.google.android.apps.aicore.aidl.ICancellationCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import androidx.work.DirectExecutor;

/**
 * Runs one of three start-up actions chosen by type. What target and argument must hold depends on
 * type, and the wrong kind fails with ClassCastException in attach.
 */
public final class EngineTask implements Task {
    private final int type;
    public final Object target;
    public final Object argument;

    public EngineTask(Executor argument, Computation target, int type) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }

    public EngineTask(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object attach(ResultCallback callback) {
        int i = this.type;
        Object extra = null;
        Object owner = null;
        Object tag = null;

        switch (i) {
            case 0: {
                owner = this.target;

                EngineCallback engineCallback = new EngineCallback(callback);
                ICancellationCallback callbackResult;
                try {
                    // Type 0 needs an InferenceEngine target and an EngineHolder argument. A
                    // remote failure reports code 6 and any other runtime failure code 0. Both
                    // return null without registering a listener.
                    callbackResult = ((InferenceEngine) owner).prepareInferenceEngine(((EngineHolder) this.argument).getParams(), engineCallback);
                } catch (RemoteException e) {
                    Log.e(InferenceEngine.TAG, "Failed to prepare inference engine.", e);
                    callback.setException(new AnalysisException(3, 6, "Failed to prepare inference engine.", e));
                    return tag;
                } catch (RuntimeException e) {
                    Log.e(InferenceEngine.TAG, "Failed to prepare inference engine.", e);
                    callback.setException(new AnalysisException(3, 0, "Failed to prepare inference engine.", e));
                    return tag;
                }
                callback.addCancellationListener(new ProcessorTask(callbackResult, 7, extra), ((InferenceEngine) owner).executor);
                tag = "prepareInferenceEngineFuture";

                return tag;
            }
            case 1: {
                AtomicBoolean cancelled = new AtomicBoolean(false);

                // The shared flag's listener is registered before the work is submitted, so a
                // cancellation can reach the flag even before the runnable starts.
                callback.addCancellationListener(new ProcessorTask(cancelled, 6, extra), DirectExecutor.INSTANCE);
                owner = this.target;
                ((Executor) this.argument).execute(new ComputationRunnable(cancelled, callback, (Computation) owner));
                tag = Unit.INSTANCE;
                return tag;
            }
            default: {
                Object feature = this.target;
                // Any other type needs a FeatureService target and a Feature argument.
                CallerInfo caller = ((FeatureService) feature).getCallerInfo();
                DetailsCallback detailsCallback = new DetailsCallback(feature, callback, 1);
                DispatchUtil.requestFeatureDetails(caller, (Feature) this.argument, detailsCallback);
                tag = "getFeatureDetails";
                return tag;
            }
        }

    }

    /** Starts the action on a future-backed callback and returns that future. */
    @Override
    public final Object call() {
        FutureResultCallback futureCallback = new FutureResultCallback();
        attach(futureCallback);
        return futureCallback.getFuture();
    }
}
