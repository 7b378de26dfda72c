package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * Field 1 is retryGuidance; other fields are skipped.
 */
public final class RetryDetailsParcelableCreator implements Parcelable.Creator<RetryDetails> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(RetryDetails retryDetails, Parcel parcel, int flags) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeInt(parcel, 1, retryDetails.getRetryGuidance());
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override
    public RetryDetails createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        int retryGuidance = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header == 1) {
                retryGuidance = DataFileMapper.readInt(parcel, header);
            } else {
                DataFileMapper.skipField(parcel, header);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new RetryDetails(retryGuidance);
    }

    @Override
    public RetryDetails[] newArray(int size) {
        return new RetryDetails[size];
    }
}
