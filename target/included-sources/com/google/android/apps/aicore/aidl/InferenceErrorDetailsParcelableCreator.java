package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * Field 1 is the quota details, written by their own creator; other fields are skipped.
 */
public final class InferenceErrorDetailsParcelableCreator implements Parcelable.Creator<InferenceErrorDetails> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(InferenceErrorDetails details, Parcel parcel, int flags) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeParcelable(parcel, 1, details.getQuotaExceededErrorDetails(), flags);
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override
    public InferenceErrorDetails createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        QuotaExceededErrorDetails quotaExceededErrorDetails = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header == 1) {
                quotaExceededErrorDetails = DataFileMapper.readParcelable(parcel, header, QuotaExceededErrorDetails.CREATOR);
            } else {
                DataFileMapper.skipField(parcel, header);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new InferenceErrorDetails(quotaExceededErrorDetails);
    }

    @Override
    public InferenceErrorDetails[] newArray(int size) {
        return new InferenceErrorDetails[size];
    }
}
