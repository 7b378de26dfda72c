package com.google.android.apps.aicore.aidl;

import android.os.IInterface;

/**
 * Handle of one running call: cancel() stops that call and no other.
 */
public interface ICancellationCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.ICancellationCallback";

    void cancel();
}
