package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * The suggested texts, with the trace of the inference.
 */
public class SuggestedTextResult extends MessageBase {
    public static final Parcelable.Creator<SuggestedTextResult> CREATOR = new SuggestedTextResultParcelableCreator();
    private final List results;
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public SuggestedTextResult(List results, InferenceEventTraceResult inferenceEventTraceResult) {
        this.results = results;
        this.inferenceEventTraceResult = inferenceEventTraceResult;
    }

    public List<SuggestedTextReply> getResults() {
        return this.results;
    }

    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return this.inferenceEventTraceResult;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        SuggestedTextResultParcelableCreator.writeToParcel(this, dest, flags);
    }
}
