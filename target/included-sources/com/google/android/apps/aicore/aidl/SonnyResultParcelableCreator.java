package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

public final class SonnyResultParcelableCreator implements Parcelable.Creator<SonnyResult> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(SonnyResult value, Parcel parcel, int flags) {
        int start = DataFileMapper.l(parcel, 20293);
        DataFileMapper.E(parcel, 1, value.getInferenceEventTraceResult(), flags);
        DataFileMapper.m(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public SonnyResult createFromParcel(Parcel in) {
        // Stays null when field 1 is absent, which matches what SonnyResult.create() produces.
        InferenceEventTraceResult inferenceEventTraceResult = null;
        int stop = DataFileMapper.N(in);
        while (in.dataPosition() < stop) {
            int fieldId = in.readInt();
            // Only the low 16 bits of fieldId are compared with 1. Any other id goes to ab.
            if (((char) fieldId) != 1) {
                DataFileMapper.ab(in, fieldId);
            } else {
                // If field 1 appears twice, the last one read wins.
                inferenceEventTraceResult = (InferenceEventTraceResult) DataFileMapper.R(in, fieldId, InferenceEventTraceResult.CREATOR);
            }
        }
        DataFileMapper.aa(in, stop);
        return new SonnyResult(inferenceEventTraceResult);
    }

    @Override // android.os.Parcelable.Creator
    public SonnyResult[] newArray(int size) {
        return new SonnyResult[size];
    }
}
