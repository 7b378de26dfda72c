package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class LegionResultMetadataParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public LegionResultMetadata createFromParcel(Parcel parcel) {
        int validateObjectHeader = DataFileMapper.validateObjectHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int safeParcelInt = parcel.readInt();
            // Only field 1 is known, and every other field number is skipped. If field 1 appears
            // twice, the last value wins.
            if ((char) safeParcelInt != 1) {
                DataFileMapper.skipUnknownField(parcel, safeParcelInt);
            } else {
                str = DataFileMapper.createString(parcel, safeParcelInt);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, validateObjectHeader);
        return new LegionResultMetadata(str);
    }

    @Override // android.os.Parcelable.Creator
    public LegionResultMetadata[] newArray(int i) {
        return new LegionResultMetadata[i];
    }

    static void writeToParcel(LegionResultMetadata legionResultMetadata, Parcel parcel, int i) {
        // Field 1 carries the model version and must match the number read in createFromParcel.
        int beginObjectHeader = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, legionResultMetadata.getModelVersion());
        DataFileMapper.finishObjectHeader(parcel, beginObjectHeader);
    }
}
