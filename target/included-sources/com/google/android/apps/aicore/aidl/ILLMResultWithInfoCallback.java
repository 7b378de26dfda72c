package com.google.android.apps.aicore.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives the one outcome of an inference: the LLMResult, or a FailedResult (code and trace).
 */
public interface ILLMResultWithInfoCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.ILLMResultWithInfoCallback";

    void onLLMInferenceSuccess(LLMResult result) throws RemoteException;

    void onLLMInferenceFailure(FailedResult failure) throws RemoteException;
}
