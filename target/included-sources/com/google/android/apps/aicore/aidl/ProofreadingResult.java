package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;
import unnamed.MessageBase;

/**
 * The outcome of a Proofreading inference as the service reports it under "response", with the trace
 * of that inference when one was kept.
 */
public class ProofreadingResult extends MessageBase implements DecoratableResult {
    public static final Parcelable.Creator<ProofreadingResult> CREATOR = new Parcelable.Creator<ProofreadingResult>() {
        @Override
        public ProofreadingResult createFromParcel(Parcel in) {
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
            return new ProofreadingResult(trace);
        }

        @Override
        public ProofreadingResult[] newArray(int size) {
            return new ProofreadingResult[size];
        }
    };
    /** Reads back the bytes Bundleable.writeParcelableToBundle stored under the key. */
    public static final Bundleable$Reader READER = new Bundleable$Reader<ProofreadingResult>() {
        @Override
        public ProofreadingResult fromParcel(Parcel parcel) {
            return CREATOR.createFromParcel(parcel);
        }
    };
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public ProofreadingResult(InferenceEventTraceResult inferenceEventTraceResult) {
        this.inferenceEventTraceResult = inferenceEventTraceResult;
    }

    @Override
    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return inferenceEventTraceResult;
    }

    @Override
    public ProofreadingResult withInferenceEventTraceResult(InferenceEventTraceResult inferenceEventTraceResult) {
        return new ProofreadingResult(inferenceEventTraceResult);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = DataFileMapper.beginHeader(parcel, 20293);
        DataFileMapper.writeParcelable(parcel, 1, inferenceEventTraceResult, flags);
        DataFileMapper.endHeader(parcel, start);
    }
}
