package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * The replies to a Cortana request, the token offset reached and the trace of the inference.
 */
public class CortanaResult extends MessageBase {
    public static final Parcelable.Creator<CortanaResult> CREATOR = new CortanaResultParcelableCreator();
    /** Reads back the bytes Bundleable.writeParcelableToBundle stored under the key. */
    public static final Bundleable$Reader READER = new Bundleable$Reader<CortanaResult>() {
        @Override
        public CortanaResult fromParcel(Parcel parcel) {
            return CREATOR.createFromParcel(parcel);
        }
    };
    private final List results;
    private final InferenceEventTraceResult inferenceEventTraceResult;
    private final int tokenOffset;

    public CortanaResult(List results, InferenceEventTraceResult inferenceEventTraceResult, int tokenOffset) {
        this.results = results;
        this.inferenceEventTraceResult = inferenceEventTraceResult;
        this.tokenOffset = tokenOffset;
    }

    public List getResults() {
        return this.results;
    }

    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return this.inferenceEventTraceResult;
    }

    public int getTokenOffset() {
        return this.tokenOffset;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        CortanaResultParcelableCreator.writeToParcel(this, dest, flags);
    }
}
