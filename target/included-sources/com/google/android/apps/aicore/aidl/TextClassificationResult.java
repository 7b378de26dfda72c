package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * The categories a message was classified into, with the trace of the inference.
 */
public class TextClassificationResult extends MessageBase {
    public static final Parcelable.Creator<TextClassificationResult> CREATOR = new TextClassificationResultParcelableCreator();
    /** Reads back the bytes Bundleable.writeParcelableToBundle stored under the key. */
    public static final Bundleable$Reader READER = new Bundleable$Reader<TextClassificationResult>() {
        @Override
        public TextClassificationResult fromParcel(Parcel parcel) {
            return CREATOR.createFromParcel(parcel);
        }
    };
    private final List results;
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public TextClassificationResult(List results, InferenceEventTraceResult inferenceEventTraceResult) {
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
        TextClassificationResultParcelableCreator.writeToParcel(this, dest, flags);
    }
}
