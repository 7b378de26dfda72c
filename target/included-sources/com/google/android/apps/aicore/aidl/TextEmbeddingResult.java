package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * The embeddings of a request's messages, with the trace of the inference.
 */
public class TextEmbeddingResult extends MessageBase {
    public static final Parcelable.Creator<TextEmbeddingResult> CREATOR = new TextEmbeddingResultParcelableCreator();
    private final List results;
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public TextEmbeddingResult(List results, InferenceEventTraceResult inferenceEventTraceResult) {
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
        TextEmbeddingResultParcelableCreator.writeToParcel(this, dest, flags);
    }
}
