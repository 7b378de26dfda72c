package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Field 1 is a list of CortanaReply, field 2 a single InferenceEventTraceResult, and field 3 the
 * token offset.
 */
public final class CortanaResultParcelableCreator implements Parcelable.Creator
{
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(CortanaResult result, Parcel parcel, int flags) {
        int objectStart = DataFileMapper.beginObject(parcel, 0x4F45);
        DataFileMapper.writeTypedList(parcel, 1, result.getResults());
        DataFileMapper.writeParcelable(parcel, 2, result.getInferenceEventTraceResult(), flags);
        DataFileMapper.writeInt(parcel, 3, result.getTokenOffset());
        DataFileMapper.finishObject(parcel, objectStart);
    }

    @Override  // android.os.Parcelable$Creator
    public CortanaResult createFromParcel(Parcel parcel) {
        // Absent fields leave results and traceResult null and tokenOffset 0.
        int end = DataFileMapper.readObjectEnd(parcel);
        InferenceEventTraceResult traceResult = null;
        ArrayList results = null;
        int tokenOffset = 0;
        while(true) {
            if(parcel.dataPosition() >= end) {
                break;
            }
            int header = parcel.readInt();
            switch(((char)header)) {
                case 1: {
                    // Each element goes through CortanaReply.CREATOR, so a reply's functionCalls
                    // may be null.
                    results = DataFileMapper.readTypedList(parcel, header, CortanaReply.CREATOR);
                    break;
                }
                case 2: {
                    traceResult = (InferenceEventTraceResult)DataFileMapper.readParcelable(parcel, header, InferenceEventTraceResult.CREATOR);
                    break;
                }
                case 3: {
                    tokenOffset = DataFileMapper.readInt(parcel, header);
                    break;
                }
                // Unknown ids are skipped rather than rejected.
                default: {
                    DataFileMapper.skipField(parcel, header);
                }
            }
        }
        DataFileMapper.checkAtEnd(parcel, end);
        return new CortanaResult(results, traceResult, tokenOffset);
    }

    @Override  // android.os.Parcelable$Creator
    public CortanaResult[] newArray(int size) {
        return new CortanaResult[size];
    }
}
