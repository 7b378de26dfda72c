package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class SummarizationArgumentsParcelableCreator implements Parcelable.Creator<SummarizationArguments> {
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Keys are field 1 and values are field 2, sent as separate lists. Pairing is by index, so
     * neither list may be reordered alone.
     */
    static void writeToParcel(SummarizationArguments value, Parcel parcel, int flags) {
        int start = DataFileMapper.l(parcel, 20293);
        DataFileMapper.G(parcel, 1, value.getKeys());
        DataFileMapper.G(parcel, 2, value.getValues());
        DataFileMapper.m(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public SummarizationArguments createFromParcel(Parcel in) {
        // A missing field leaves null, which is passed straight to the SummarizationArguments
        // constructor.
        ArrayList<String> keys = null;
        ArrayList<String> values = null;
        int stop = DataFileMapper.N(in);
        while (in.dataPosition() < stop) {
            int fieldId = in.readInt();
            // The low 16 bits of fieldId select the case. A repeated id keeps the last list read.
            switch ((char) fieldId) {
                case 1:
                    keys = DataFileMapper.Y(in, fieldId);
                    break;
                case 2:
                    values = DataFileMapper.Y(in, fieldId);
                    break;
                default:
                    DataFileMapper.ab(in, fieldId);
                    break;
            }
        }
        DataFileMapper.aa(in, stop);
        return new SummarizationArguments(keys, values);
    }

    @Override // android.os.Parcelable.Creator
    public SummarizationArguments[] newArray(int size) {
        return new SummarizationArguments[size];
    }
}
