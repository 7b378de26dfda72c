package unnamed;

import com.google.android.apps.aicore.aidl.BenderRequest;
import com.google.android.apps.aicore.aidl.IBenderResultCallback;
import com.google.android.apps.aicore.aidl.IBenderService$Stub;
import com.google.android.apps.aicore.aidl.ICancellationCallback;
import com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback;

/**
 * Binder entry point for this feature. It reports API version 0 and sends inference straight to
 * the bundled streaming path.
 */
final class BenderServiceStub extends IBenderService$Stub {
    final OnDeviceIntelligenceBenderService service;

    public BenderServiceStub(OnDeviceIntelligenceBenderService onDeviceIntelligenceBenderService) {
        this.service = onDeviceIntelligenceBenderService;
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
    public final ICancellationCallback runCancellableInference(BenderRequest request, IBenderResultCallback callback) {
        OnDeviceIntelligenceBenderService onDeviceIntelligenceBenderService = this.service;
        StreamingResultCallback streamingResultCallback = new StreamingResultCallback(callback, 2);
        // include_info is always false here; variant 2 of StreamingResultCallback wraps the remote
        // callback.
        return onDeviceIntelligenceBenderService.runBundledStreaming(request, streamingResultCallback, false);
    }
}
