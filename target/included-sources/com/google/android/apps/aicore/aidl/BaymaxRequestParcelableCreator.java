package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * The header id 20293 is the same one every creator here passes to beginHeader.
 */
public final class BaymaxRequestParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public BaymaxRequest[] newArray(int i) {
        return new BaymaxRequest[i];
    }

    /**
     * The input goes out as field 1, which is the number createFromParcel checks for.
     */
    static void writeToParcel(BaymaxRequest baymaxRequest, Parcel parcel, int i) {
        int beginHeader = DataFileMapper.beginHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, baymaxRequest.getInput());
        DataFileMapper.endHeader(parcel, beginHeader);
    }

    @Override
    public BaymaxRequest createFromParcel(Parcel parcel) {
        // The end position bounds the loop, and if field 1 never appears the input stays null.
        int readHeader = DataFileMapper.readHeader(parcel);
        String str = null;
        // Unknown field numbers are skipped.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits name the field, so 0x00040001 matches field 1.
            if (((char) readInt) != 1) {
                DataFileMapper.skipField(parcel, readInt);
            } else {
                str = DataFileMapper.readString(parcel, readInt);
            }
        }
        DataFileMapper.validateHeader(parcel, readHeader);
        return new BaymaxRequest(str);
    }
}
