package unnamed;

import com.google.android.apps.aicore.aidl.CortanaRequest;
import com.google.android.apps.aicore.aidl.Hint;
import com.google.android.apps.aicore.aidl.ICancellationCallback;
import com.google.android.apps.aicore.aidl.ICortanaResultCallback;
import com.google.android.apps.aicore.aidl.ICortanaService$Stub;
import com.google.android.apps.aicore.aidl.IHintCallback;
import com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback;

/**
 * The only stub here that accepts hints, and it reports API version 1. Inference goes through
 * runStreaming, so the request's hasBundledCallbacks picks the path.
 */
final class CortanaServiceStub extends ICortanaService$Stub {
    final OnDeviceIntelligenceCortanaService service;

    public CortanaServiceStub(OnDeviceIntelligenceCortanaService onDeviceIntelligenceCortanaService) {
        this.service = onDeviceIntelligenceCortanaService;
    }

    @Override
    public final int getApiVersion() {
        return 1;
    }

    @Override
    public final ICancellationCallback hint(Hint hint, IHintCallback callback) {
        return this.service.hint(hint, callback);
    }

    @Override
    public final ICancellationCallback prepareInferenceEngine(IPrepareInferenceEngineCallback callback) {
        return this.service.prepareInferenceEngine(callback);
    }

    @Override
    public final ICancellationCallback runCancellableInference(CortanaRequest request, ICortanaResultCallback callback) {
        OnDeviceIntelligenceCortanaService onDeviceIntelligenceCortanaService = this.service;
        // The adapter receives the request as well as the callback; include_info is always false.
        RequestCallbackAdapter requestCallbackAdapter = new RequestCallbackAdapter(request, callback, 1);
        return onDeviceIntelligenceCortanaService.runStreaming(request, requestCallbackAdapter, false);
    }
}
