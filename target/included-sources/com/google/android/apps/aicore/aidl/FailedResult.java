package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;
import unnamed.MessageBase;

/**
 * A failed inference as a "with info" callback receives it: the error code, the AiCoreException
 * behind it when one is known, and the trace of the inference when the service kept one.
 */
public class FailedResult extends MessageBase {
    public static final Parcelable.Creator<FailedResult> CREATOR = new Parcelable.Creator<FailedResult>() {
        @Override
        public FailedResult createFromParcel(Parcel in) {
            int error = 0;
            AiCoreException errorDetails = null;
            InferenceEventTraceResult trace = null;
            int end = DataFileMapper.readHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch ((char) header) {
                    case 1:
                        error = DataFileMapper.readInt(in, header);
                        break;
                    case 2:
                        errorDetails = (AiCoreException) DataFileMapper.readParcelable(in, header, AiCoreException.CREATOR);
                        break;
                    case 3:
                        trace = DataFileMapper.readParcelable(in, header, InferenceEventTraceResult.CREATOR);
                        break;
                    default:
                        DataFileMapper.skipUnknownField(in, header);
                }
            }
            DataFileMapper.ensureAtEnd(in, end);
            return new FailedResult(error, errorDetails, trace);
        }

        @Override
        public FailedResult[] newArray(int size) {
            return new FailedResult[size];
        }
    };

    private final int error;
    private final AiCoreException errorDetails;
    private final InferenceEventTraceResult inferenceEventTraceResult;

    public FailedResult(int error, AiCoreException errorDetails, InferenceEventTraceResult inferenceEventTraceResult) {
        this.error = error;
        this.errorDetails = errorDetails;
        this.inferenceEventTraceResult = inferenceEventTraceResult;
    }

    /** A failure known only by its code; getErrorDetails gives null. */
    public static FailedResult create(int error, InferenceEventTraceResult inferenceEventTraceResult) {
        return new FailedResult(error, null, inferenceEventTraceResult);
    }

    public int getError() {
        return error;
    }

    public AiCoreException getErrorDetails() {
        return errorDetails;
    }

    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return inferenceEventTraceResult;
    }

    @Override
    public String toString() {
        return "FailedResult{error=" + error + ", errorDetails=" + errorDetails + ", inferenceEventTraceResult=" + inferenceEventTraceResult + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = DataFileMapper.beginHeader(parcel, 20293);
        DataFileMapper.writeInt(parcel, 1, error);
        DataFileMapper.writeParcelable(parcel, 2, errorDetails, flags);
        DataFileMapper.writeParcelable(parcel, 3, inferenceEventTraceResult, flags);
        DataFileMapper.endHeader(parcel, start);
    }
}
