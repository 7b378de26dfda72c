package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import unnamed.MessageBase;
import unnamed.SafetyContext;
import unnamed.TextMessage;
import com.google.common.collect.ImmutableList;

/**
 * The only state is an optional trace. Every safety getter returns EmptyList.a whatever arguments
 * it is given.
 */
public class SonnyResult extends MessageBase implements DecoratableResult {
    public static final Parcelable.Creator<SonnyResult> CREATOR = new SonnyResultParcelableCreator();
    /**
     * The bundle's contents are ignored. This always yields a result with a null trace.
     */
    public static final Bundleable$Reader READER = new Bundleable$Reader() {
        @Override
        public SonnyResult readFromBundle(Bundle bundle) {
            return SonnyResult.create();
        }
    };
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public SonnyResult(InferenceEventTraceResult inferenceEventTraceResult) {
        this.inferenceEventTraceResult = inferenceEventTraceResult;
    }

    /**
     * The trace starts as null and is attached later through withInferenceEventTraceResult.
     */
    public static SonnyResult create() {
        return new SonnyResult(null);
    }

    public ImmutableList getBatchedInferenceImageResultsForSafety(SafetyContext safetySettings, TextMessage textMessage) {
        return ImmutableList.of();
    }

    public ImmutableList getBatchedInferenceResultsForSafety(SafetyContext safetySettings, TextMessage textMessage) {
        return ImmutableList.of();
    }

    @Override // com.google.android.apps.aicore.aidl.DecoratableResult
    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return this.inferenceEventTraceResult;
    }

    public ImmutableList getInferenceImageResultsForSafety(SafetyContext safetySettings, TextMessage textMessage) {
        return ImmutableList.of();
    }

    public ImmutableList getInferenceResultsForSafety(SafetyContext safetySettings, TextMessage textMessage) {
        return ImmutableList.of();
    }

    public ImmutableList getPolicyScoresForSafety() {
        return ImmutableList.of();
    }

    @Override // com.google.android.apps.aicore.aidl.DecoratableResult
    public SonnyResult withInferenceEventTraceResult(InferenceEventTraceResult decoratedResult) {
        return new SonnyResult(decoratedResult);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        SonnyResultParcelableCreator.writeToParcel(this, dest, flags);
    }
}
