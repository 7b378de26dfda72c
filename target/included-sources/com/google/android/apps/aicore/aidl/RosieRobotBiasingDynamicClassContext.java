package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * The dynamic class part of a biasing context. It carries no fields in this client.
 */
public class RosieRobotBiasingDynamicClassContext extends MessageBase {
    public static final Parcelable.Creator<RosieRobotBiasingDynamicClassContext> CREATOR = new RosieRobotBiasingDynamicClassContextParcelableCreator();

    public RosieRobotBiasingDynamicClassContext() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        RosieRobotBiasingDynamicClassContextParcelableCreator.writeToParcel(this, dest, flags);
    }
}
