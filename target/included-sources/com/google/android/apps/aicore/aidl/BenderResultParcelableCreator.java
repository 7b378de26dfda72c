package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class BenderResultParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public BenderResult[] newArray(int i) {
        return new BenderResult[i];
    }

    /**
     * Results are field 1, read back as a typed list of NamedEntity, and the trace result is field
     * 2.
     */
    static void writeToParcel(BenderResult benderResult, Parcel parcel, int i) {
        int beginHeader = DataFileMapper.beginHeader(parcel, 20293);
        DataFileMapper.writeTypedList(parcel, 1, benderResult.getResults());
        DataFileMapper.writeParcelable(parcel, 2, benderResult.getInferenceEventTraceResult(), i);
        DataFileMapper.endHeader(parcel, beginHeader);
    }

    @Override
    public BenderResult createFromParcel(Parcel parcel) {
        // The end position bounds the loop, and an absent field 1 passes a null list to the
        // constructor.
        int readHeader = DataFileMapper.readHeader(parcel);
        ArrayList list = null;
        InferenceEventTraceResult inferenceEventTraceResult = null;
        // Unknown field numbers are skipped.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Field numbers sit in the low 16 bits, and the full header int goes to the reader.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    DataFileMapper.skipField(parcel, readInt);
                } else {
                    inferenceEventTraceResult = (InferenceEventTraceResult) DataFileMapper.readParcelable(parcel, readInt, InferenceEventTraceResult.CREATOR);
                }
            } else {
                list = DataFileMapper.readTypedList(parcel, readInt, NamedEntity.CREATOR);
            }
        }
        DataFileMapper.validateHeader(parcel, readHeader);
        return new BenderResult(list, inferenceEventTraceResult);
    }
}
