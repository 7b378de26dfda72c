package com.google.android.apps.aicore.aidl;

import android.os.IInterface;

/**
 * Told once whether preparing the inference engine succeeded; a failure comes as an error code or as a full AiCoreException.
 */
public interface IPrepareInferenceEngineCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback";

    void onPreparationSuccess();

    void onPreparationFailure(int errorCode);

    void onPreparationFailure2(AiCoreException exception);
}
