package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class AstroboyResultParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public AstroboyResult[] newArray(int i) {
        return new AstroboyResult[i];
    }

    /**
     * Writes field 1 as the reply list and field 2 as the trace result. These ids must match the
     * ones createFromParcel switches on.
     */
    static void writeToParcel(AstroboyResult astroboyResult, Parcel parcel, int i) {
        int beginHeader = DataFileMapper.beginHeader(parcel, 20293);
        DataFileMapper.writeTypedList(parcel, 1, astroboyResult.getResults());
        DataFileMapper.writeParcelable(parcel, 2, astroboyResult.getInferenceEventTraceResult(), i);
        DataFileMapper.endHeader(parcel, beginHeader);
    }

    @Override // android.os.Parcelable.Creator
    public AstroboyResult createFromParcel(Parcel parcel) {
        int readHeader = DataFileMapper.readHeader(parcel);
        ArrayList list = null;
        InferenceEventTraceResult inferenceEventTraceResult = null;
        // Fields are read in whatever order they arrive, up to the end position returned by
        // readHeader. A field that never appears leaves its value null in the built result.
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header int pick the field. The whole int is still handed
            // to the reader call.
            char c = (char) readInt;
            if (c == 1) {
                list = DataFileMapper.readTypedList(parcel, readInt, AstroboyReply.CREATOR);
            } else if (c != 2) {
                DataFileMapper.skipUnknownField(parcel, readInt);
            } else {
                inferenceEventTraceResult = (InferenceEventTraceResult) DataFileMapper.readParcelable(parcel, readInt, InferenceEventTraceResult.CREATOR);
            }
        }
        DataFileMapper.checkHeaderEnd(parcel, readHeader);
        return new AstroboyResult(list, inferenceEventTraceResult);
    }
}
