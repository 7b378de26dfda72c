package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.MessageBase;

/**
 * The information extracted from a request's inputs, with the trace of the inference.
 */
public class InfoExtractionResult extends MessageBase {
    public static final Parcelable.Creator<InfoExtractionResult> CREATOR = new InfoExtractionResultParcelableCreator();
    /** Reads back the bytes Bundleable.writeParcelableToBundle stored under the key. */
    public static final Bundleable$Reader READER = new Bundleable$Reader<InfoExtractionResult>() {
        @Override
        public InfoExtractionResult fromParcel(Parcel parcel) {
            return CREATOR.createFromParcel(parcel);
        }
    };
    private final List infos;
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public InfoExtractionResult(List infos, InferenceEventTraceResult inferenceEventTraceResult) {
        this.infos = infos;
        this.inferenceEventTraceResult = inferenceEventTraceResult;
    }

    public List<InfoExtractionInfo> getInfos() {
        return this.infos;
    }

    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return this.inferenceEventTraceResult;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        InfoExtractionResultParcelableCreator.writeToParcel(this, dest, flags);
    }
}
