package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class SummarizationMessageParcelableCreator implements Parcelable.Creator<SummarizationMessage> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(SummarizationMessage value, Parcel parcel, int flags) {
        int start = DataFileMapper.l(parcel, 20293);
        // The message is the only field, id 1.
        DataFileMapper.F(parcel, 1, value.getMessage());
        DataFileMapper.m(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public SummarizationMessage createFromParcel(Parcel in) {
        // Stays null when field 1 is absent.
        String message = null;
        int stop = DataFileMapper.N(in);
        while (in.dataPosition() < stop) {
            int fieldId = in.readInt();
            // Only the low 16 bits are compared with 1, and other ids go to ab. If id 1 repeats,
            // the last value is kept.
            if (((char) fieldId) != 1) {
                DataFileMapper.ab(in, fieldId);
            } else {
                message = DataFileMapper.W(in, fieldId);
            }
        }
        DataFileMapper.aa(in, stop);
        return new SummarizationMessage(message);
    }

    @Override // android.os.Parcelable.Creator
    public SummarizationMessage[] newArray(int size) {
        return new SummarizationMessage[size];
    }
}
