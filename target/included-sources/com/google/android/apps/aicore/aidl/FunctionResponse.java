package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * The answer to a FunctionCall: the function name, the call id and the returned values.
 */
public class FunctionResponse extends MessageBase {
    public static final Parcelable.Creator<FunctionResponse> CREATOR = new FunctionResponseParcelableCreator();
    private final String id;
    private final String name;
    private final Bundle responseBundle;

    public FunctionResponse(String id, String name, Bundle responseBundle) {
        this.id = id;
        this.name = name;
        this.responseBundle = responseBundle;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Bundle getResponseBundle() {
        return this.responseBundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        FunctionResponseParcelableCreator.writeToParcel(this, dest, flags);
    }

    /** Implemented by AutoBuilder_FunctionResponse_Builder. */
    public abstract static class Builder {
        public abstract FunctionResponse.Builder setId(String id);

        public abstract FunctionResponse.Builder setName(String name);

        public abstract FunctionResponse.Builder setResponseBundle(Bundle responseBundle);

        public abstract FunctionResponse build();
    }
}
