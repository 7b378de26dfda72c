package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;
import unnamed.MessageBase;

/**
 * The outcome of a Ocr inference as the service reports it under "response", with the trace
 * of that inference when one was kept.
 */
public class OcrResult extends MessageBase implements DecoratableResult {
    public static final Parcelable.Creator<OcrResult> CREATOR = new Parcelable.Creator<OcrResult>() {
        @Override
        public OcrResult createFromParcel(Parcel in) {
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
            return new OcrResult(trace);
        }

        @Override
        public OcrResult[] newArray(int size) {
            return new OcrResult[size];
        }
    };
    /** Reads back the bytes Bundleable.writeParcelableToBundle stored under the key. */
    public static final Bundleable$Reader READER = new Bundleable$Reader<OcrResult>() {
        @Override
        public OcrResult fromParcel(Parcel parcel) {
            return CREATOR.createFromParcel(parcel);
        }
    };
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public OcrResult(InferenceEventTraceResult inferenceEventTraceResult) {
        this.inferenceEventTraceResult = inferenceEventTraceResult;
    }

    @Override
    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return inferenceEventTraceResult;
    }

    @Override
    public OcrResult withInferenceEventTraceResult(InferenceEventTraceResult inferenceEventTraceResult) {
        return new OcrResult(inferenceEventTraceResult);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = DataFileMapper.beginHeader(parcel, 20293);
        DataFileMapper.writeParcelable(parcel, 1, inferenceEventTraceResult, flags);
        DataFileMapper.endHeader(parcel, start);
    }
}
