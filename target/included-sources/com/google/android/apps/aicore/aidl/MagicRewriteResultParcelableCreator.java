package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Reads and writes MagicRewriteResult. Field 1 is a list of Rewrite and field 2 is the inference
 * trace.
 */
public final class MagicRewriteResultParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public MagicRewriteResult createFromParcel(Parcel parcel) {
        int validateObjectHeader = DataFileMapper.validateObjectHeader(parcel);
        InferenceEventTraceResult inferenceEventTraceResult = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int safeParcelInt = parcel.readInt();
            char c2 = (char) safeParcelInt;
            if (c2 == 1) {
                arrayList = DataFileMapper.createTypedList(parcel, safeParcelInt, Rewrite.CREATOR);
            } else if (c2 != 2) {
                DataFileMapper.skipUnknownField(parcel, safeParcelInt);
            } else {
                inferenceEventTraceResult = (InferenceEventTraceResult) DataFileMapper.createParcelable(parcel, safeParcelInt, InferenceEventTraceResult.CREATOR);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, validateObjectHeader);
        return new MagicRewriteResult(arrayList, inferenceEventTraceResult);
    }

    @Override // android.os.Parcelable.Creator
    public MagicRewriteResult[] newArray(int i) {
        return new MagicRewriteResult[i];
    }

    static void writeToParcel(MagicRewriteResult magicRewriteResult, Parcel parcel, int i) {
        int beginObjectHeader = DataFileMapper.beginObjectHeader(parcel, 20293);
        // Numbers 1 and 2 must stay in step with the branches in createFromParcel.
        DataFileMapper.writeTypedList(parcel, 1, magicRewriteResult.getResults());
        DataFileMapper.writeParcelable(parcel, 2, magicRewriteResult.getInferenceEventTraceResult(), i);
        DataFileMapper.finishObjectHeader(parcel, beginObjectHeader);
    }
}
