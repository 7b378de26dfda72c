package unnamed;

import com.google.android.apps.aicore.aidl.BaymaxRequest;
import com.google.android.apps.aicore.aidl.IBaymaxResultCallback;
import com.google.android.apps.aicore.aidl.IBaymaxService$Stub;
import com.google.android.apps.aicore.aidl.ICancellationCallback;
import com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback;

/**
 * Binder entry point for this feature. It reports API version 0 and sends inference straight to
 * the bundled streaming path.
 */
final class BaymaxServiceStub extends IBaymaxService$Stub {
    final OnDeviceIntelligenceBaymaxService service;

    public BaymaxServiceStub(OnDeviceIntelligenceBaymaxService onDeviceIntelligenceBaymaxService) {
        this.service = onDeviceIntelligenceBaymaxService;
    }

    @Override
    public final int getApiVersion() {
        return 0;
    }

    @Override
    public final ICancellationCallback prepareInferenceEngine(IPrepareInferenceEngineCallback callback) {
        return this.service.prepareInferenceEngine(callback);
    }

    @Override
    public final ICancellationCallback runCancellableInference(BaymaxRequest request, IBaymaxResultCallback callback) {
        OnDeviceIntelligenceBaymaxService onDeviceIntelligenceBaymaxService = this.service;
        StreamingResultCallback streamingResultCallback = new StreamingResultCallback(callback, 0);
        // include_info is always false here; variant 0 of StreamingResultCallback wraps the remote
        // callback.
        return onDeviceIntelligenceBaymaxService.runBundledStreaming(request, streamingResultCallback, false);
    }
}
