package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class BenderRequestParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public BenderRequest[] newArray(int i) {
        return new BenderRequest[i];
    }

    /**
     * The message goes out as field 1, which is the number createFromParcel checks for.
     */
    static void writeToParcel(BenderRequest benderRequest, Parcel parcel, int i) {
        int beginHeader = DataFileMapper.beginHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, benderRequest.getMessage());
        DataFileMapper.endHeader(parcel, beginHeader);
    }

    @Override
    public BenderRequest createFromParcel(Parcel parcel) {
        // The end position bounds the loop, and a missing field 1 leaves the message null.
        int readHeader = DataFileMapper.readHeader(parcel);
        String str = null;
        // Unknown field numbers are skipped.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits are compared, so 0x00040001 still counts as field 1.
            if (((char) readInt) != 1) {
                DataFileMapper.skipField(parcel, readInt);
            } else {
                str = DataFileMapper.readString(parcel, readInt);
            }
        }
        DataFileMapper.validateHeader(parcel, readHeader);
        return new BenderRequest(str);
    }
}
