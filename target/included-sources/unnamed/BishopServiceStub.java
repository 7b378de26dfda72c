package unnamed;

import com.google.android.apps.aicore.aidl.BishopRequest;
import com.google.android.apps.aicore.aidl.IBishopResultCallback;
import com.google.android.apps.aicore.aidl.IBishopService$Stub;
import com.google.android.apps.aicore.aidl.ICancellationCallback;
import com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback;

/**
 * Binder entry point for this feature. It reports API version 0 and uses a dedicated
 * BishopStreamingCallback on the bundled streaming path.
 */
final class BishopServiceStub extends IBishopService$Stub {
    final OnDeviceIntelligenceBishopService service;

    public BishopServiceStub(OnDeviceIntelligenceBishopService onDeviceIntelligenceBishopService) {
        this.service = onDeviceIntelligenceBishopService;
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
    public final ICancellationCallback runCancellableInference(BishopRequest request, IBishopResultCallback callback) {
        OnDeviceIntelligenceBishopService onDeviceIntelligenceBishopService = this.service;
        BishopStreamingCallback bishopStreamingCallback = new BishopStreamingCallback(callback);
        // include_info is always false, so only the final result shape matters.
        return onDeviceIntelligenceBishopService.runBundledStreaming(request, bishopStreamingCallback, false);
    }
}
