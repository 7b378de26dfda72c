package com.google.android.apps.aicore.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the SummarizationResult, or an error code.
 */
public interface ISummarizationResultCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.ISummarizationResultCallback";

    void onSummarizationInferenceSuccess(SummarizationResult result) throws RemoteException;

    void onSummarizationInferenceFailure(int failure) throws RemoteException;
}
