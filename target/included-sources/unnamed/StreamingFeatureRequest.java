package unnamed;

import android.app.ondeviceintelligence.Feature;
import android.app.ondeviceintelligence.StreamingProcessingCallback;
import android.os.Bundle;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * Holds everything processRequestStreaming needs, so the call can run later, once DispatchUtil
 * supplies the Feature to perform against.
 */
public final class StreamingFeatureRequest implements FeatureAction {
    public final OnDeviceIntelligenceBaseService service;
    public final Bundle bundle;
    public final CancellationSignal signal;
    public final Executor executor;
    public final StreamingProcessingCallback callback;

    public StreamingFeatureRequest(OnDeviceIntelligenceBaseService service, Bundle bundle, CancellationSignal signal, Executor executor, StreamingProcessingCallback callback) {
        this.service = service;
        this.bundle = bundle;
        this.signal = signal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void perform(Feature feature) {
        // A null feature throws NullPointerException here, before anything reaches the manager.
        feature.getClass();
        Bundle bundle = this.bundle;
        CancellationSignal cancellationSignal = this.signal;
        Executor executor = this.executor;
        StreamingProcessingCallback streamingProcessingCallback = this.callback;
        // The 0 and null arguments are fixed, so every streaming request sent this way carries the
        // same values.
        this.service.manager.processRequestStreaming(feature, bundle, 0, cancellationSignal, null, executor, streamingProcessingCallback);
    }
}
