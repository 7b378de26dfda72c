package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class BishopResultParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public BishopResult[] newArray(int i) {
        return new BishopResult[i];
    }

    /**
     * Action param is field 1, action type 2, extraction data 3 and trace result 4. Reading
     * matches on these numbers, so they must keep their values.
     */
    static void writeToParcel(BishopResult bishopResult, Parcel parcel, int i) {
        int beginHeader = DataFileMapper.beginHeader(parcel, 20293);
        DataFileMapper.writeParcelable(parcel, 1, bishopResult.getActionParam(), i);
        DataFileMapper.writeInt(parcel, 2, bishopResult.getActionType());
        DataFileMapper.writeTypedList(parcel, 3, bishopResult.getExtractionData());
        DataFileMapper.writeParcelable(parcel, 4, bishopResult.getInferenceEventTraceResult(), i);
        DataFileMapper.endHeader(parcel, beginHeader);
    }

    @Override
    public BishopResult createFromParcel(Parcel parcel) {
        // The end position bounds the loop, and fields that never appear stay null or 0.
        int readHeader = DataFileMapper.readHeader(parcel);
        ActionParam actionParam = null;
        ArrayList list = null;
        int i = 0;
        InferenceEventTraceResult inferenceEventTraceResult = null;
        // Unknown field numbers are skipped.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits name the field, so 0x00040003 selects the extraction data.
            char c = (char) readInt;
            if (c == 1) {
                actionParam = (ActionParam) DataFileMapper.readParcelable(parcel, readInt, ActionParam.CREATOR);
            } else if (c == 2) {
                i = DataFileMapper.readInt(parcel, readInt);
            } else if (c == 3) {
                list = DataFileMapper.readTypedList(parcel, readInt, ActionExtractionData.CREATOR);
            } else if (c != 4) {
                DataFileMapper.skipField(parcel, readInt);
            } else {
                inferenceEventTraceResult = (InferenceEventTraceResult) DataFileMapper.readParcelable(parcel, readInt, InferenceEventTraceResult.CREATOR);
            }
        }
        DataFileMapper.validateHeader(parcel, readHeader);
        return new BishopResult(actionParam, i, list, inferenceEventTraceResult);
    }
}
