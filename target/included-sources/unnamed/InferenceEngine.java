package unnamed;

import android.os.RemoteException;

import com.google.android.apps.aicore.aidl.ICancellationCallback;
import com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback;

import java.util.concurrent.Executor;

/**
 * A client of one AICore feature service: it prepares that service's inference engine, and its
 * executor runs the listeners of its futures.
 */
public abstract class InferenceEngine {
    public static final String TAG = "InferenceEngine";
    public final Executor executor;

    protected InferenceEngine(Executor executor) {
        this.executor = executor;
    }

    /** service is the bound feature service; the outcome goes to the callback. */
    protected abstract ICancellationCallback prepareInferenceEngine(Object service, IPrepareInferenceEngineCallback callback) throws RemoteException;
}
