package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class BaymaxResultParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public BaymaxResult[] newArray(int i) {
        return new BaymaxResult[i];
    }

    /**
     * The title is field 1 and the trace result is field 2. These numbers are the contract with
     * createFromParcel.
     */
    static void writeToParcel(BaymaxResult baymaxResult, Parcel parcel, int i) {
        int beginHeader = DataFileMapper.beginHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, baymaxResult.getTitle());
        DataFileMapper.writeParcelable(parcel, 2, baymaxResult.getInferenceEventTraceResult(), i);
        DataFileMapper.endHeader(parcel, beginHeader);
    }

    @Override
    public BaymaxResult createFromParcel(Parcel parcel) {
        // The end position bounds the loop, and absent fields leave the title and trace result
        // null.
        int readHeader = DataFileMapper.readHeader(parcel);
        InferenceEventTraceResult inferenceEventTraceResult = null;
        String str = null;
        // Unknown field numbers are skipped.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header int name the field. The full int is passed on so the
            // reader can consume the value.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    DataFileMapper.skipField(parcel, readInt);
                } else {
                    inferenceEventTraceResult = (InferenceEventTraceResult) DataFileMapper.readParcelable(parcel, readInt, InferenceEventTraceResult.CREATOR);
                }
            } else {
                str = DataFileMapper.readString(parcel, readInt);
            }
        }
        DataFileMapper.validateHeader(parcel, readHeader);
        return new BaymaxResult(str, inferenceEventTraceResult);
    }
}
