package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;
import unnamed.MessageBase;

/**
 * The outcome of a Embedding inference as the service reports it under "response", with the trace
 * of that inference when one was kept.
 */
public class EmbeddingResult extends MessageBase implements DecoratableResult {
    public static final Parcelable.Creator<EmbeddingResult> CREATOR = new Parcelable.Creator<EmbeddingResult>() {
        @Override
        public EmbeddingResult createFromParcel(Parcel in) {
            InferenceEventTraceResult trace = null;
            int end = DataFileMapper.readHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                if (((char) header) == 1) {
                    trace = DataFileMapper.readParcelable(in, header, InferenceEventTraceResult.CREATOR);
                } else {
                    DataFileMapper.skipUnknownField(in, header);
                }
            }
            DataFileMapper.ensureAtEnd(in, end);
            return new EmbeddingResult(trace);
        }

        @Override
        public EmbeddingResult[] newArray(int size) {
            return new EmbeddingResult[size];
        }
    };
    /** Reads back the bytes Bundleable.writeParcelableToBundle stored under the key. */
    public static final Bundleable$Reader READER = new Bundleable$Reader<EmbeddingResult>() {
        @Override
        public EmbeddingResult fromParcel(Parcel parcel) {
            return CREATOR.createFromParcel(parcel);
        }
    };
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public EmbeddingResult(InferenceEventTraceResult inferenceEventTraceResult) {
        this.inferenceEventTraceResult = inferenceEventTraceResult;
    }

    @Override
    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return inferenceEventTraceResult;
    }

    @Override
    public EmbeddingResult withInferenceEventTraceResult(InferenceEventTraceResult inferenceEventTraceResult) {
        return new EmbeddingResult(inferenceEventTraceResult);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = DataFileMapper.beginHeader(parcel, 20293);
        DataFileMapper.writeParcelable(parcel, 1, inferenceEventTraceResult, flags);
        DataFileMapper.endHeader(parcel, start);
    }
}
