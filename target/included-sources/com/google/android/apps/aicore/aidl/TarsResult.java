package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * The replies to a Tars request, with the trace of the inference.
 */
public class TarsResult extends MessageBase {
    public static final Parcelable.Creator<TarsResult> CREATOR = new TarsResultParcelableCreator();
    /** Reads back the bytes Bundleable.writeParcelableToBundle stored under the key. */
    public static final Bundleable$Reader READER = new Bundleable$Reader<TarsResult>() {
        @Override
        public TarsResult fromParcel(Parcel parcel) {
            return CREATOR.createFromParcel(parcel);
        }
    };
    private final List results;
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public TarsResult(List results, InferenceEventTraceResult inferenceEventTraceResult) {
        this.results = results;
        this.inferenceEventTraceResult = inferenceEventTraceResult;
    }

    public List getResults() {
        return this.results;
    }

    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return this.inferenceEventTraceResult;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        TarsResultParcelableCreator.writeToParcel(this, dest, flags);
    }
}
