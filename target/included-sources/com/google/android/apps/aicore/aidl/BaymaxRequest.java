package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Baymax request: one input text.
 */
public class BaymaxRequest extends AbstractRequest {
    public static final Parcelable.Creator<BaymaxRequest> CREATOR = new BaymaxRequestParcelableCreator();
    private final String input;

    public BaymaxRequest(String input) {
        this.input = input;
    }

    public String getInput() {
        return this.input;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        BaymaxRequestParcelableCreator.writeToParcel(this, dest, flags);
    }
}
