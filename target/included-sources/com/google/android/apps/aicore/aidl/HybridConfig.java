package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * How Legion splits work between device and server. It carries no fields in this client.
 */
public class HybridConfig extends MessageBase {
    public static final Parcelable.Creator<HybridConfig> CREATOR = new HybridConfigParcelableCreator();

    public HybridConfig() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        HybridConfigParcelableCreator.writeToParcel(this, dest, flags);
    }
}
