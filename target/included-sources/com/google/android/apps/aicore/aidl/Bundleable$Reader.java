package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back what a Bundleable wrote into a Bundle. Each type's READER overrides the one form it
 * reads: by key (most types), the whole bundle, or the parcel of the marshalled bytes.
 */
public interface Bundleable$Reader<T> {

    /** By default the bytes under key, as Bundleable.writeParcelableToBundle put them, go to fromParcel. */
    default T readFromBundle(Bundle bundle, String key) {
        byte[] bytes = bundle.getByteArray(key);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return fromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** For readers that need no key; others do not support it. */
    default T readFromBundle(Bundle bundle) {
        throw new UnsupportedOperationException("this reader reads a value by its key");
    }

    /** For readers that decode the marshalled parcel themselves; others do not support it. */
    default T fromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("this reader does not decode a bare parcel");
    }

    /**
     * Unmarshals the bytes stored under key by Bundleable.writeParcelableToBundle and rebuilds the
     * object with creator. A missing key gives null.
     */
    default Object createFromBundle(Bundle bundle, String key, Parcelable.Creator creator) {
        byte[] bytes = bundle.getByteArray(key);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
