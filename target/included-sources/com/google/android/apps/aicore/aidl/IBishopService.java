package com.google.android.apps.aicore.aidl;

import android.os.IInterface;

/**
 * One feature of the on-device AI service: its API version, engine preparation, and cancellable inference whose outcome goes to the callback.
 */
public interface IBishopService extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IBishopService";

    int getApiVersion();

    ICancellationCallback prepareInferenceEngine(IPrepareInferenceEngineCallback callback);

    ICancellationCallback runCancellableInference(BishopRequest request, IBishopResultCallback callback);
}
