package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * The replies to an LLM request, the model's thought process, the trace of the inference and the
 * Legion metadata.
 */
public class LLMResult extends MessageBase {
    public static final Parcelable.Creator<LLMResult> CREATOR = new LLMResultParcelableCreator();
    /** Reads back the bytes Bundleable.writeParcelableToBundle stored under the key. */
    public static final Bundleable$Reader READER = new Bundleable$Reader<LLMResult>() {
        @Override
        public LLMResult fromParcel(Parcel parcel) {
            return CREATOR.createFromParcel(parcel);
        }
    };
    private final List results;
    private final InferenceEventTraceResult inferenceEventTraceResult;
    private final LegionResultMetadata legionResultMetadata;
    private final List thoughtProcess;

    public LLMResult(List results, InferenceEventTraceResult inferenceEventTraceResult, LegionResultMetadata legionResultMetadata, List thoughtProcess) {
        this.results = results;
        this.inferenceEventTraceResult = inferenceEventTraceResult;
        this.legionResultMetadata = legionResultMetadata;
        this.thoughtProcess = thoughtProcess;
    }

    public List getResults() {
        return this.results;
    }

    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return this.inferenceEventTraceResult;
    }

    public LegionResultMetadata getLegionResultMetadata() {
        return this.legionResultMetadata;
    }

    public List getThoughtProcess() {
        return this.thoughtProcess;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        LLMResultParcelableCreator.writeToParcel(this, dest, flags);
    }
}
