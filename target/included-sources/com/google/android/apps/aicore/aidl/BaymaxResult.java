package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * The title a Baymax request produced, with the trace of the inference.
 */
public class BaymaxResult extends MessageBase {
    public static final Parcelable.Creator<BaymaxResult> CREATOR = new BaymaxResultParcelableCreator();
    /** Reads back the bytes Bundleable.writeParcelableToBundle stored under the key. */
    public static final Bundleable$Reader READER = new Bundleable$Reader<BaymaxResult>() {
        @Override
        public BaymaxResult fromParcel(Parcel parcel) {
            return CREATOR.createFromParcel(parcel);
        }
    };
    private final String title;
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public BaymaxResult(String title, InferenceEventTraceResult inferenceEventTraceResult) {
        this.title = title;
        this.inferenceEventTraceResult = inferenceEventTraceResult;
    }

    public String getTitle() {
        return this.title;
    }

    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return this.inferenceEventTraceResult;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        BaymaxResultParcelableCreator.writeToParcel(this, dest, flags);
    }
}
