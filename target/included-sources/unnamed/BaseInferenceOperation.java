package unnamed;

import com.google.android.apps.aicore.aidl.IAICoreService;
import com.google.android.apps.aicore.aidl.ICancellationCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * One feature's inference through the AICore service: the client connects, the subclass picks the
 * feature's service from it and turns each request into its call. The outcome completes the
 * future generate returns; cancelling that future cancels the call.
 */
public abstract class BaseInferenceOperation extends InferenceEngine {
    protected final AiCoreClient aiCoreClient;
    protected final AiCoreFeature feature;
    protected final DownloadCallback downloadCallback;

    public BaseInferenceOperation(AiCoreClient aiCoreClient, AiCoreFeature feature, DownloadCallback downloadCallback) {
        super(aiCoreClient.getExecutor());
        this.aiCoreClient = aiCoreClient;
        this.feature = feature;
        this.downloadCallback = downloadCallback;
    }

    public final AiCoreFeature getFeature() {
        return this.feature;
    }

    /** The feature's service, from the bound AICore service; null when it has none. */
    protected abstract Object getService(IAICoreService aiCoreService);

    /** Sends the request to the service; the outcome goes to the callbacks. */
    protected abstract ICancellationCallback runInference(Object service, Object request, InferenceCallbacks callback);

    /** The service of this feature, or a failed future (type 4) when the AICore service has none. */
    private ListenableFuture<Object> featureService() {
        return Futures.transformAsync(this.aiCoreClient.connect(), aiCore -> {
            Object service = getService(aiCore);
            return service == null
                    ? Futures.immediateFailedFuture(new AnalysisException(4, 3, "Feature service not available: " + this.feature, null))
                    : Futures.immediateFuture(service);
        }, this.executor);
    }

    /** Prepares the inference engine of the feature's service; the future ends when it is ready. */
    public final ListenableFuture<Object> prepare() {
        return Futures.transformAsync(featureService(), service -> (ListenableFuture<Object>) new EngineTask(this, new EngineHolder(service), 0).call(), this.executor);
    }

    /** Runs the request; the future gives the subclass's result or fails with an AnalysisException. */
    public final ListenableFuture<Object> generate(Object request) {
        return Futures.transformAsync(featureService(), service -> {
            FutureResultCallback result = new FutureResultCallback();
            ICancellationCallback cancellation = runInference(service, request, new InferenceListener(result));
            result.addCancellationListener(new ProcessorTask(cancellation, 7, null), this.executor);
            return result.getFuture();
        }, this.executor);
    }
}
