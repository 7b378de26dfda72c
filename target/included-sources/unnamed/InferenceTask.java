package unnamed;

import android.app.ondeviceintelligence.Feature;
import android.app.ondeviceintelligence.OnDeviceIntelligenceManager;
import android.app.ondeviceintelligence.StreamingProcessingCallback;
import android.os.Bundle;
import android.os.CancellationSignal;

import com.google.android.apps.aicore.aidl.ITokenizationCallback;

/**
 * One request of a base service, run once DispatchUtil supplies the Feature. kind picks the call:
 * 0 streams an inference to the StreamingProcessingCallback, 1 asks for token info and answers the
 * ITokenizationCallback, 2 sends a hint and answers the IHintCallback. The callback must be of the
 * kind's type, or the cast throws ClassCastException.
 */
public final class InferenceTask implements FeatureAction {
    private final OnDeviceIntelligenceBaseService service;
    private final Bundle bundle;
    private final CancellationSignal signal;
    private final Object callback;
    private final int kind;

    public InferenceTask(OnDeviceIntelligenceBaseService service, Bundle bundle, CancellationSignal signal, Object callback, int kind) {
        this.service = service;
        this.bundle = bundle;
        this.signal = signal;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void perform(Feature feature) {
        OnDeviceIntelligenceManager manager = this.service.manager;
        switch (this.kind) {
            case 0:
                manager.processRequestStreaming(feature, this.bundle, OnDeviceIntelligenceManager.REQUEST_TYPE_INFERENCE, this.signal, null, this.service.executor, (StreamingProcessingCallback) this.callback);
                return;
            case 1:
                manager.requestTokenInfo(feature, this.bundle, this.signal, this.service.executor, new TokenizationOutcomeReceiver(this.bundle, (ITokenizationCallback) this.callback));
                return;
            default:
                manager.processRequest(feature, this.bundle, OnDeviceIntelligenceManager.REQUEST_TYPE_PREPARE, this.signal, null, this.service.executor, new ProcessingCallbackAdapter(this.callback, 0));
                return;
        }
    }
}
