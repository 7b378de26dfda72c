package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;
import unnamed.MessageBase;

/**
 * The outcome of a Optimus inference as the service reports it under "response", with the trace
 * of that inference when one was kept.
 */
public class OptimusResult extends MessageBase implements DecoratableResult {
    public static final Parcelable.Creator<OptimusResult> CREATOR = new Parcelable.Creator<OptimusResult>() {
        @Override
        public OptimusResult createFromParcel(Parcel in) {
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
            return new OptimusResult(trace);
        }

        @Override
        public OptimusResult[] newArray(int size) {
            return new OptimusResult[size];
        }
    };
    /** Reads back the bytes Bundleable.writeParcelableToBundle stored under the key. */
    public static final Bundleable$Reader READER = new Bundleable$Reader<OptimusResult>() {
        @Override
        public OptimusResult fromParcel(Parcel parcel) {
            return CREATOR.createFromParcel(parcel);
        }
    };
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public OptimusResult(InferenceEventTraceResult inferenceEventTraceResult) {
        this.inferenceEventTraceResult = inferenceEventTraceResult;
    }

    @Override
    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return inferenceEventTraceResult;
    }

    @Override
    public OptimusResult withInferenceEventTraceResult(InferenceEventTraceResult inferenceEventTraceResult) {
        return new OptimusResult(inferenceEventTraceResult);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = DataFileMapper.beginHeader(parcel, 20293);
        DataFileMapper.writeParcelable(parcel, 1, inferenceEventTraceResult, flags);
        DataFileMapper.endHeader(parcel, start);
    }
}
