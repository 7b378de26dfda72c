package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.Iterator;
import java.util.List;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.SafetyContext;
import unnamed.TextMessage;
import unnamed.TraceResultHolder;
import com.google.common.base.Preconditions;

/**
 * Holds the DecisionResults, the prompt token count and an optional trace result. Every
 * safety-result getter returns an empty list.
 */
public class DecisionResponse implements DecoratableResult, TraceResultHolder {
    public static final Parcelable.Creator<DecisionResponse> CREATOR;
    public static final Bundleable$Reader READER;
    private final InferenceEventTraceResult inferenceEventTraceResult;
    private final int promptTokenCount;
    private final ImmutableList results;

    static {
        CREATOR = new DecisionResponseParcelableCreator();
        READER = new Bundleable$Reader() {
            @Override
            public DecisionResponse readFromBundle(Bundle bundle, String str) {
                return (DecisionResponse) createFromBundle(bundle, str, DecisionResponse.CREATOR);
            }
        };
    }

    /**
     * A null list becomes an empty list. A non-null list may not hold nulls, since getClass()
     * throws on a null element. The trace result may be null.
     */
    public DecisionResponse(List<DecisionResult> list, int promptTokenCount, InferenceEventTraceResult inferenceEventTraceResult) {
        if (list == null) {
            this.results = ImmutableList.of();
        } else {
            Iterator<DecisionResult> it = list.iterator();
            while (it.hasNext()) {
                it.next().getClass();
            }
            this.results = ImmutableList.copyOf(list);
        }
        this.promptTokenCount = promptTokenCount;
        this.inferenceEventTraceResult = inferenceEventTraceResult;
    }

    /**
     * Unlike the constructor, this throws on a null list. The trace result starts as null.
     */
    public static DecisionResponse create(List<DecisionResult> list, int i) {
        list.getClass();
        return new DecisionResponse(list, i, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares the same three fields that hashCode hashes. Objects.equals lets the trace result be
     * null on either side.
     */
    public boolean equals(Object obj) {
        if (!(this == obj)) {
            if (!(obj instanceof DecisionResponse)) {
                return false;
            }
            DecisionResponse decisionResponse = (DecisionResponse) obj;
            if (!(this.promptTokenCount == decisionResponse.promptTokenCount && Objects.equals(this.results, decisionResponse.results) && Objects.equals(this.inferenceEventTraceResult, decisionResponse.inferenceEventTraceResult))) {
                return false;
            }
        }
        return true;
    }

    public ImmutableList getBatchedInferenceImageResultsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        return ImmutableList.of();
    }

    public ImmutableList getBatchedInferenceResultsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        return ImmutableList.of();
    }

    @Override
    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return this.inferenceEventTraceResult;
    }

    public ImmutableList getInferenceImageResultsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        return ImmutableList.of();
    }

    public ImmutableList getInferenceResultsForSafety(SafetyContext safetyContext, TextMessage textMessage) {
        return ImmutableList.of();
    }

    public ImmutableList getPolicyScoresForSafety() {
        return ImmutableList.of();
    }

    public int getPromptTokenCount() {
        return this.promptTokenCount;
    }

    public ImmutableList getResults() {
        return this.results;
    }

    public int hashCode() {
        return Objects.hash(this.results, Integer.valueOf(this.promptTokenCount), this.inferenceEventTraceResult);
    }

    /**
     * Returns a new response and leaves this one unchanged. Results and token count carry over.
     */
    @Override
    public DecisionResponse withInferenceEventTraceResult(InferenceEventTraceResult inferenceEventTraceResult) {
        return new DecisionResponse(this.results, this.promptTokenCount, inferenceEventTraceResult);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        DecisionResponseParcelableCreator.writeToParcel(this, parcel, i);
    }
}
