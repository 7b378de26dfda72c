package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * The answers to a question-to-answer request, per batch when it was batched, with the trace of
 * the inference.
 */
public class QuestionToAnswerResult extends MessageBase {
    public static final Parcelable.Creator<QuestionToAnswerResult> CREATOR = new QuestionToAnswerResultParcelableCreator();
    /** Reads back the bytes Bundleable.writeParcelableToBundle stored under the key. */
    public static final Bundleable$Reader READER = new Bundleable$Reader<QuestionToAnswerResult>() {
        @Override
        public QuestionToAnswerResult fromParcel(Parcel parcel) {
            return CREATOR.createFromParcel(parcel);
        }
    };
    private final List results;
    private final InferenceEventTraceResult inferenceEventTraceResult;
    private final List batchResults;

    public QuestionToAnswerResult(List results, InferenceEventTraceResult inferenceEventTraceResult, List batchResults) {
        this.results = results;
        this.inferenceEventTraceResult = inferenceEventTraceResult;
        this.batchResults = batchResults;
    }

    public List getResults() {
        return this.results;
    }

    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return this.inferenceEventTraceResult;
    }

    public List getBatchResults() {
        return this.batchResults;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        QuestionToAnswerResultParcelableCreator.writeToParcel(this, dest, flags);
    }
}
