package com.google.android.apps.aicore.aidl;

import android.os.IInterface;

/**
 * Receives the text of a streaming Rosie Robot request as it is encoded.
 */
public interface IRosieRobotStreamingCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.apps.aicore.aidl.IRosieRobotStreamingCallback";

    void onNewEncodedText(String text);
}
