package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * The rewrites a Magic Rewrite request produced, with the trace of the inference.
 */
public class MagicRewriteResult extends MessageBase {
    public static final Parcelable.Creator<MagicRewriteResult> CREATOR = new MagicRewriteResultParcelableCreator();
    /** Reads back the bytes Bundleable.writeParcelableToBundle stored under the key. */
    public static final Bundleable$Reader READER = new Bundleable$Reader<MagicRewriteResult>() {
        @Override
        public MagicRewriteResult fromParcel(Parcel parcel) {
            return CREATOR.createFromParcel(parcel);
        }
    };
    private final List results;
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public MagicRewriteResult(List results, InferenceEventTraceResult inferenceEventTraceResult) {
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
        MagicRewriteResultParcelableCreator.writeToParcel(this, dest, flags);
    }
}
