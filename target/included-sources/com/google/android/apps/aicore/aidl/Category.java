package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * One category a text classification result gives. It carries no fields in this client.
 */
public class Category extends MessageBase {
    public static final Parcelable.Creator<Category> CREATOR = new CategoryParcelableCreator();

    public Category() {
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        CategoryParcelableCreator.writeToParcel(this, dest, flags);
    }
}
