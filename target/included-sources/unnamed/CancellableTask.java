package unnamed;

import android.app.ondeviceintelligence.Feature;
import android.app.ondeviceintelligence.OnDeviceIntelligenceManager;
import android.os.Bundle;
import android.os.CancellationSignal;

import com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback;

/**
 * Prepares the inference engine of the feature (kind 2, the only kind the base service uses); the
 * outcome goes to the IPrepareInferenceEngineCallback and the signal cancels the preparation.
 */
public final class CancellableTask implements FeatureAction {
    private final OnDeviceIntelligenceBaseService service;
    private final CancellationSignal signal;
    private final IPrepareInferenceEngineCallback callback;
    private final int kind;

    public CancellableTask(OnDeviceIntelligenceBaseService service, CancellationSignal signal, IPrepareInferenceEngineCallback callback, int kind) {
        this.service = service;
        this.signal = signal;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void perform(Feature feature) {
        // The prepare request carries no payload; kind 1 of the adapter answers the prepare callback.
        this.service.manager.processRequest(feature, new Bundle(), OnDeviceIntelligenceManager.REQUEST_TYPE_PREPARE, this.signal, null, this.service.executor, new ProcessingCallbackAdapter(this.callback, 1));
    }
}
