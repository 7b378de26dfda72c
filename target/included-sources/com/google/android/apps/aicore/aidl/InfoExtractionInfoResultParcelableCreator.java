package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class InfoExtractionInfoResultParcelableCreator implements Parcelable.Creator<InfoExtractionInfo> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public InfoExtractionInfo[] newArray(int size) {
        return new InfoExtractionInfo[size];
    }

    /**
     * Field 1 holds the text and is the only field written.
     */
    static void writeToParcel(InfoExtractionInfo infoExtractionInfo, Parcel parcel, int flags) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, infoExtractionInfo.getText());
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public InfoExtractionInfo createFromParcel(Parcel parcel) {
        // Text stays null when field 1 is absent. Other ids are skipped, and if id 1 repeats, the
        // last value wins.
        String text = null;
        int end = DataFileMapper.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (((char) header) != 1) {
                DataFileMapper.skipUnknownField(parcel, header);
            } else {
                text = DataFileMapper.createString(parcel, header);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new InfoExtractionInfo(text);
    }
}
