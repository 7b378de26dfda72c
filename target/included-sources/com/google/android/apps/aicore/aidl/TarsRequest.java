package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A Tars request: its inputs.
 */
public class TarsRequest extends AbstractRequest {
    public static final Parcelable.Creator<TarsRequest> CREATOR = new TarsRequestParcelableCreator();
    private final List inputs;

    public TarsRequest(List inputs) {
        this.inputs = inputs;
    }

    public List getInputs() {
        return this.inputs;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        TarsRequestParcelableCreator.writeToParcel(this, dest, flags);
    }
}
