package com.google.android.apps.aicore.aidl;

import android.os.IInterface;

/**
 * One feature of the on-device AI service that also takes hints before inference.
 */
public interface ICortanaService extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.ICortanaService";

    int getApiVersion();

    ICancellationCallback hint(Hint hint, IHintCallback callback);

    ICancellationCallback prepareInferenceEngine(IPrepareInferenceEngineCallback callback);

    ICancellationCallback runCancellableInference(CortanaRequest request, ICortanaResultCallback callback);
}
