package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * The replies to an Astroboy request, with the trace of the inference.
 */
public class AstroboyResult extends MessageBase {
    public static final Parcelable.Creator<AstroboyResult> CREATOR = new AstroboyResultParcelableCreator();
    /** Reads back the bytes Bundleable.writeParcelableToBundle stored under the key. */
    public static final Bundleable$Reader READER = new Bundleable$Reader<AstroboyResult>() {
        @Override
        public AstroboyResult fromParcel(Parcel parcel) {
            return CREATOR.createFromParcel(parcel);
        }
    };
    private final List results;
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public AstroboyResult(List results, InferenceEventTraceResult inferenceEventTraceResult) {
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
        AstroboyResultParcelableCreator.writeToParcel(this, dest, flags);
    }
}
