package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Reads and writes LLMResult as numbered fields. The numbers used in writeToParcel must match the
 * branches in createFromParcel.
 */
public final class LLMResultParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public LLMResult createFromParcel(Parcel parcel) {
        int validateObjectHeader = DataFileMapper.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        InferenceEventTraceResult inferenceEventTraceResult = null;
        LegionResultMetadata legionResultMetadata = null;
        ArrayList arrayList2 = null;
        // validateObjectHeader returns the end offset, and fields are read until the parcel
        // reaches it. A field missing from the parcel stays null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int safeParcelInt = parcel.readInt();
            // The field number is the low 16 bits of the int just read. The full int is passed to
            // each reader call.
            char c2 = (char) safeParcelInt;
            if (c2 == 1) {
                arrayList = DataFileMapper.createTypedList(parcel, safeParcelInt, LLMReply.CREATOR);
            } else if (c2 == 2) {
                inferenceEventTraceResult = (InferenceEventTraceResult) DataFileMapper.createParcelable(parcel, safeParcelInt, InferenceEventTraceResult.CREATOR);
            } else if (c2 == 3) {
                legionResultMetadata = (LegionResultMetadata) DataFileMapper.createParcelable(parcel, safeParcelInt, LegionResultMetadata.CREATOR);
            } else if (c2 != 4) {
                // Unknown field numbers are skipped rather than rejected. A repeated field keeps
                // its last value.
                DataFileMapper.skipUnknownField(parcel, safeParcelInt);
            } else {
                // Fields 1 and 4 both hold LLMReply lists, so swapping their numbers would
                // silently swap results and thought process.
                arrayList2 = DataFileMapper.createTypedList(parcel, safeParcelInt, LLMReply.CREATOR);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, validateObjectHeader);
        return new LLMResult(arrayList, inferenceEventTraceResult, legionResultMetadata, arrayList2);
    }

    @Override // android.os.Parcelable.Creator
    public LLMResult[] newArray(int i) {
        return new LLMResult[i];
    }

    static void writeToParcel(LLMResult lLMResult, Parcel parcel, int i) {
        int beginObjectHeader = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeTypedList(parcel, 1, lLMResult.getResults());
        DataFileMapper.writeParcelable(parcel, 2, lLMResult.getInferenceEventTraceResult(), i);
        DataFileMapper.writeParcelable(parcel, 3, lLMResult.getLegionResultMetadata(), i);
        DataFileMapper.writeTypedList(parcel, 4, lLMResult.getThoughtProcess());
        DataFileMapper.finishObjectHeader(parcel, beginObjectHeader);
    }
}
