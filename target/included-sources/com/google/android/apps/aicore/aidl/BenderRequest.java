package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Bender request: the message whose named entities are wanted.
 */
public class BenderRequest extends AbstractRequest {
    public static final Parcelable.Creator<BenderRequest> CREATOR = new BenderRequestParcelableCreator();
    private final String message;

    public BenderRequest(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        BenderRequestParcelableCreator.writeToParcel(this, dest, flags);
    }
}
