/*
 * Immutable result holding an action parameter, an int action type, a list of extraction data and
 * an optional inference trace, parceled through BishopResultParcelableCreator and readable from a
 * Bundle via READER. All four fields take part in equals, hashCode and toString, and
 * withInferenceEventTraceResult returns a new result differing only in the trace.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.List;

import unnamed.MessageBase;
import com.google.common.collect.ImmutableList;

public class BishopResult extends MessageBase implements DecoratableResult {
    public static final Parcelable.Creator CREATOR = new BishopResultParcelableCreator();
    /**
     * READER of BishopResult: the bytes its writeToBundle stored under the key.
     */
    public static final Bundleable$Reader READER = new Bundleable$Reader() {
        @Override
        public BishopResult readFromBundle(Bundle bundle, String key) {
            return (BishopResult) createFromBundle(bundle, key, BishopResult.CREATOR);
        }
    };
    private final ActionParam actionParam;
    private final int actionType;
    private final ImmutableList extractionData;
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public BishopResult(ActionParam actionParam, int actionType, List list,
            InferenceEventTraceResult inferenceEventTraceResult) {
        this.actionParam = actionParam;
        this.actionType = actionType;
        // copyOf snapshots the caller's list and throws if it or any element is null, so
        // extraction data is never null once built.
        extractionData = ImmutableList.copyOf(list);
        this.inferenceEventTraceResult = inferenceEventTraceResult;
    }

    public static BishopResult create(ActionParam actionParam, int i, List list) {
        // Starts without a trace; one can be attached later through withInferenceEventTraceResult.
        return new BishopResult(actionParam, i, list, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BishopResult)) {
            return false;
        }
        BishopResult other = (BishopResult) o;
        // actionType is compared by value and the other fields with Objects.equals, so two results
        // with null traces and equal other fields are equal.
        return Objects.equals(actionParam, other.actionParam) && actionType == other.actionType
                && Objects.equals(extractionData, other.extractionData)
                && Objects.equals(inferenceEventTraceResult, other.inferenceEventTraceResult);
    }

    public ActionParam getActionParam() {
        return actionParam;
    }

    public int getActionType() {
        return actionType;
    }

    public ImmutableList getExtractionData() {
        return extractionData;
    }

    @Override
    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return inferenceEventTraceResult;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal results get equal hash codes.
        return Objects.hash(actionParam, actionType, extractionData, inferenceEventTraceResult);
    }

    @Override
    public String toString() {
        return "BishopResult{actionParam=" + actionParam + ", actionType=" + actionType + ", extractionData="
                + extractionData + ", inferenceEventTraceResult=" + inferenceEventTraceResult + "}";
    }

    @Override
    public BishopResult withInferenceEventTraceResult(InferenceEventTraceResult inferenceEventTraceResult) {
        // The original stays unchanged; only the returned copy holds the new trace.
        return new BishopResult(actionParam, actionType, extractionData, inferenceEventTraceResult);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BishopResultParcelableCreator.writeToParcel(this, parcel, i);
    }
}
