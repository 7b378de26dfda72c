/*
 * Immutable result holding a list of results and an optional inference trace, parceled through
 * BenderResultParcelableCreator and readable back from a Bundle via READER. Equality, hash and
 * toString cover both fields, and withInferenceEventTraceResult yields a new result carrying
 * another trace while leaving this one unchanged.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.List;

import unnamed.MessageBase;
import com.google.common.collect.ImmutableList;

public class BenderResult extends MessageBase implements DecoratableResult {
    public static final Parcelable.Creator CREATOR = new BenderResultParcelableCreator();
    /**
     * READER of BenderResult: the bytes its writeToBundle stored under the key.
     */
    public static final Bundleable$Reader READER = new Bundleable$Reader() {
        @Override
        public BenderResult readFromBundle(Bundle bundle, String key) {
            return (BenderResult) createFromBundle(bundle, key, BenderResult.CREATOR);
        }
    };
    private final ImmutableList results;
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public BenderResult(List list, InferenceEventTraceResult inferenceEventTraceResult) {
        // ImmutableList.copyOf takes a snapshot, so later changes to the caller's list are not
        // seen; it throws if the list or any element is null.
        results = ImmutableList.copyOf(list);
        this.inferenceEventTraceResult = inferenceEventTraceResult;
    }

    public static BenderResult create(List list) {
        // Leaves the trace null; withInferenceEventTraceResult can attach one later.
        return new BenderResult(list, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BenderResult)) {
            return false;
        }
        BenderResult other = (BenderResult) o;
        // Two results with equal lists and both traces null compare equal, which matches hashCode
        // below.
        return Objects.equals(results, other.results)
                && Objects.equals(inferenceEventTraceResult, other.inferenceEventTraceResult);
    }

    @Override
    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return inferenceEventTraceResult;
    }

    public ImmutableList getResults() {
        return results;
    }

    @Override
    public int hashCode() {
        return Objects.hash(results, inferenceEventTraceResult);
    }

    @Override
    public String toString() {
        return "BenderResult{results=" + results + ", inferenceEventTraceResult=" + inferenceEventTraceResult + "}";
    }

    @Override
    public BenderResult withInferenceEventTraceResult(InferenceEventTraceResult inferenceEventTraceResult) {
        // Passes the already immutable results back through the constructor, so both objects hold
        // equal lists.
        return new BenderResult(results, inferenceEventTraceResult);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BenderResultParcelableCreator.writeToParcel(this, parcel, i);
    }
}
