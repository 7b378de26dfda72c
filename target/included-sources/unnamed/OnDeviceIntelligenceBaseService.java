package unnamed;

import android.app.ondeviceintelligence.Feature;
import android.app.ondeviceintelligence.OnDeviceIntelligenceException;
import android.app.ondeviceintelligence.OnDeviceIntelligenceManager;
import android.app.ondeviceintelligence.StreamingProcessingCallback;
import android.content.AttributionSource;
import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.PersistableBundle;
import android.os.RemoteException;

import com.google.android.apps.aicore.aidl.AttributableRequest;
import com.google.android.apps.aicore.aidl.CallerInfo;
import com.google.android.apps.aicore.aidl.FailedResult;
import com.google.android.apps.aicore.aidl.Hint;
import com.google.android.apps.aicore.aidl.ICancellationCallback;
import com.google.android.apps.aicore.aidl.IHintCallback;
import com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback;
import com.google.android.apps.aicore.aidl.ITokenizationCallback;
import com.google.android.apps.aicore.aidl.InferenceEventTraceResult;
import com.google.android.apps.aicore.aidl.Request;

import java.util.concurrent.ExecutorService;
import kotlinx.coroutines.Deferred;

/**
 * Shared base for the isolated feature services. Each call becomes a task dispatched against the
 * bound Feature, and the call returns a handle whose cancel() trips that task's own
 * CancellationSignal.
 */
class OnDeviceIntelligenceBaseService {
    public static final GoogleLoggerFactory logger = GoogleLoggerFactory.getLogger("com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBaseService");
    public final CallerInfo caller;
    public final Feature feature;
    private final Context context;
    public final OnDeviceIntelligenceManager manager;
    protected final ExecutorService executor;
    public final int maxConcurrency;

    public OnDeviceIntelligenceBaseService(ServiceConfig config) {
        this.caller = config.caller;
        this.feature = config.feature;
        this.context = config.context;
        OnDeviceIntelligenceManager systemService = this.context.getSystemService(OnDeviceIntelligenceManager.class);
        // Fails at construction with NullPointerException when the manager service is unavailable,
        // rather than on the first request.
        systemService.getClass();
        this.manager = systemService;
        this.executor = config.executor;
        this.maxConcurrency = config.maxConcurrency;
    }

    static FailedResult toFailedResult(OnDeviceIntelligenceException e) {
        // A missing "event_trace" entry yields a FailedResult with a null trace, not an error.
        PersistableBundle persistableBundle = e.getErrorParams().getPersistableBundle("event_trace");
        InferenceEventTraceResult inferenceEventTraceResult = persistableBundle == null ? null : new InferenceEventTraceResult(persistableBundle);
        int iErrorCodeOf = DispatchUtil.errorCodeOf(e);
        return FailedResult.create(iErrorCodeOf, inferenceEventTraceResult);
    }

    /**
     * A failed forward is logged and not rethrown, so a dropped partial result does not end the
     * stream.
     */
    static void forwardPartialResults(BundledRequest request, Bundle result) {
        try {
            if (false) {
                throw new RemoteException();
            }
            request.forwardOnDevicePartialResults(result);
        } catch (RemoteException e) {
            BooleanUtil.logFailure(logger.atSevere(), "Failed to forward partialResult", "com/google/android/apps/aicore/service/isolated/OnDeviceIntelligenceBaseService", "forwardPartialResults", (char) 362, "OnDeviceIntelligenceBaseService.java", e);
        }
    }

    // requests that carry an attribution source are attributed to that source; others to the bound caller
    private final CallerInfo resolveCaller(Request request) {
        AttributionSource attributionSource;
        if (request != null && (request instanceof AttributableRequest) && (attributionSource = ((AttributableRequest) request).getAttributionSource()) != null) {
            Context context = this.context;
            // AttributionSource.checkCallingUid is false when the binder caller's uid differs from
            // the source's. In that case the request runs under this service's own identity, never
            // the claimed one.
            return !attributionSource.checkCallingUid() ? CallerResolver.selfCaller(context) : CallerResolver.withIdentity(context, CallerResolver.identityOf(context, attributionSource));
        }
        return this.caller;
    }

    /**
     * There is no request, so resolveCaller falls back to the bound caller.
     * TokenizationOutcomeReceiver checks the "token_count_message" key to reply with a bare count.
     */
    final ICancellationCallback countTokens(String input, ITokenizationCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putString("token_count_message", input);
        return dispatchTokenization(null, bundle, callback);
    }

    /**
     * The request is passed on as well, so its attribution source, if any, decides the caller.
     */
    final ICancellationCallback requestTokenInfo(Request request, boolean includeTemplate, ITokenizationCallback callback) {
        Bundle bundle = new Bundle();
        request.writeToBundle(bundle, "request");
        bundle.putBoolean("token_info_include_template_tokens", includeTemplate);
        return dispatchTokenization(request, bundle, callback);
    }

    /**
     * Hints and engine preparation always run as the bound caller; attribution sources are not
     * consulted.
     */
    final ICancellationCallback hint(Hint hint, IHintCallback callback) {
        Bundle bundle = new Bundle();
        hint.writeToBundle(bundle, "hint");
        CancellationSignal cancellationSignal = new CancellationSignal();
        InferenceTask inferenceTask = new InferenceTask(this, bundle, cancellationSignal, callback, 2);
        DispatchUtil.dispatch(this.caller, this.feature, inferenceTask);
        return new HintCancellationCallback(cancellationSignal);
    }

    final ICancellationCallback prepareInferenceEngine(IPrepareInferenceEngineCallback callback) {
        CancellationSignal cancellationSignal = new CancellationSignal();
        CancellableTask cancellableTask = new CancellableTask(this, cancellationSignal, callback, 2);
        DispatchUtil.dispatch(this.caller, this.feature, cancellableTask);
        return new PrepareCancellationCallback(cancellationSignal);
    }

    final ICancellationCallback dispatchTokenization(Request request, Bundle requestBundle, ITokenizationCallback responseCallback) {
        // Each call gets a fresh signal, so the returned handle cancels only this task.
        CancellationSignal cancellationSignal = new CancellationSignal();
        CallerInfo callerInfoResolveCaller = resolveCaller(request);
        InferenceTask inferenceTask = new InferenceTask(this, requestBundle, cancellationSignal, responseCallback, 1);
        DispatchUtil.dispatch(callerInfoResolveCaller, this.feature, inferenceTask);
        return new TokenizationCancellationCallback(cancellationSignal);
    }

    /**
     * Both paths write the request under "request" along with "include_info". Requests with
     * bundled callbacks go through StreamingFeatureRequest on this service's executor; others go
     * through an InferenceTask.
     */
    final ICancellationCallback runStreaming(BundledRequest request, StreamingProcessingCallback callback, boolean includeInfo) {
        ICancellationCallback cancellationCallbackRunBundledStreaming;
        if (request.hasBundledCallbacks()) {
            // An implementation that reaches here must also be a Request, or the cast throws
            // ClassCastException.
            cancellationCallbackRunBundledStreaming = runBundledStreaming((Request) request, callback, includeInfo);
        } else {
            Request request2 = (Request) request;
            Bundle bundle = new Bundle();
            request2.writeToBundle(bundle, "request");
            bundle.putBoolean("include_info", includeInfo);
            CancellationSignal cancellationSignal = new CancellationSignal();
            DispatchUtil.dispatch(resolveCaller(request2), this.feature, new InferenceTask(this, bundle, cancellationSignal, callback, 0));
            cancellationCallbackRunBundledStreaming = new StreamingCancellationCallback(cancellationSignal);
        }
        return cancellationCallbackRunBundledStreaming;
    }

    final ICancellationCallback runBundledStreaming(Request request, StreamingProcessingCallback callback, boolean includeInfo) {
        Bundle bundle = new Bundle();
        request.writeToBundle(bundle, "request");
        bundle.putBoolean("include_info", includeInfo);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Stream callbacks are delivered on this service's ExecutorService through the adapter.
        ExecutorAdapter executorAdapter = new ExecutorAdapter(this.executor);
        CallerInfo callerInfoResolveCaller = resolveCaller(request);
        StreamingFeatureRequest streamingFeatureRequest = new StreamingFeatureRequest(this, bundle, cancellationSignal, executorAdapter, callback);
        DispatchUtil.dispatch(callerInfoResolveCaller, this.feature, streamingFeatureRequest);
        return new BundledStreamingCancellationCallback(cancellationSignal);
    }

    protected final Deferred scheduleTask(int task) {
        return CategoryIdMapper.create(new ExecutorTask(this, 5, 0));
    }
}
