package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;

import unnamed.ParcelWritable;

public interface Bundleable extends ParcelWritable {

    // Marshals the object into a byte array stored under the given key.
    static void writeParcelableToBundle(ParcelWritable parcelWritable, Bundle bundle, String str) {
        // This changes the caller's request: its attribution source is cleared before the bytes
        // are written.
        if (parcelWritable instanceof AttributableRequest) {
            ((AttributableRequest) parcelWritable).clearAttributionSource();
        }
        Parcel obtain = Parcel.obtain();
        parcelWritable.writeToParcel(obtain, 0);
        bundle.putByteArray(str, obtain.marshall());
        obtain.recycle();
    }

    default void writeToBundle(Bundle bundle, String str) {
        writeParcelableToBundle(this, bundle, str);
    }
}
