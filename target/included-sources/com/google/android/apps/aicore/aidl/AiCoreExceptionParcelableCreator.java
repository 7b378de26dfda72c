package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * Tag 1 is errorType, 2 errorCode, 3 message, 4 retryDetails and 5 inferenceErrorDetails. Other
 * tags are skipped.
 */
public final class AiCoreExceptionParcelableCreator implements Parcelable.Creator<AiCoreException> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public AiCoreException createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        // Ints stay 0 and objects stay null when their tag is absent.
        int errorType = 0;
        String errorMessage = null;
        RetryDetails retryDetails = null;
        InferenceErrorDetails inferenceErrorDetails = null;
        int errorCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c == 1) {
                errorType = DataFileMapper.readInt(parcel, header);
            } else if (c != 2) {
                if (c == 3) {
                    errorMessage = DataFileMapper.readString(parcel, header);
                } else if (c != 4) {
                    if (c != 5) {
                        DataFileMapper.skipField(parcel, header);
                    } else {
                        // Nested objects are decoded with their own CREATOR, so each nested format
                        // is defined by its own class.
                        inferenceErrorDetails = (InferenceErrorDetails) DataFileMapper.readParcelable(parcel, header, InferenceErrorDetails.CREATOR);
                    }
                } else {
                    retryDetails = (RetryDetails) DataFileMapper.readParcelable(parcel, header, RetryDetails.CREATOR);
                }
            } else {
                errorCode = DataFileMapper.readInt(parcel, header);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new AiCoreException(errorType, errorCode, errorMessage, retryDetails, inferenceErrorDetails);
    }

    @Override
    public AiCoreException[] newArray(int i) {
        return new AiCoreException[i];
    }

    static void writeToParcel(AiCoreException aiCoreException, Parcel parcel, int i) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeInt(parcel, 1, aiCoreException.getErrorType());
        DataFileMapper.writeInt(parcel, 2, aiCoreException.getErrorCode());
        // The message comes from getMessage, not the stored field. The two match because the
        // constructor passes errorMessage to super.
        DataFileMapper.writeString(parcel, 3, aiCoreException.getMessage());
        // The flags value i is forwarded to the nested writes.
        DataFileMapper.writeParcelable(parcel, 4, aiCoreException.getRetryDetails(), i);
        DataFileMapper.writeParcelable(parcel, 5, aiCoreException.getInferenceErrorDetails(), i);
        DataFileMapper.finishObjectHeader(parcel, start);
    }
}
