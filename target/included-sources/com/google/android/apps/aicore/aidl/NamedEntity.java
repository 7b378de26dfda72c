package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * One entity a Bender result found. It carries no fields in this client.
 */
public class NamedEntity extends MessageBase {
    public static final Parcelable.Creator<NamedEntity> CREATOR = new NamedEntityParcelableCreator();

    public NamedEntity() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        NamedEntityParcelableCreator.writeToParcel(this, dest, flags);
    }
}
