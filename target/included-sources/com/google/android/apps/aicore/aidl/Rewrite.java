package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * One rewrite a Magic Rewrite result offers. It carries no fields in this client.
 */
public class Rewrite extends MessageBase {
    public static final Parcelable.Creator<Rewrite> CREATOR = new RewriteParcelableCreator();

    public Rewrite() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        RewriteParcelableCreator.writeToParcel(this, dest, flags);
    }
}
