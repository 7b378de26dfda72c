package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class SuggestedTextResultParcelableCreator implements Parcelable.Creator<SuggestedTextResult> {
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Results are field 1 and the trace is field 2. flags go only to the trace write.
     */
    static void writeToParcel(SuggestedTextResult value, Parcel parcel, int flags) {
        int start = DataFileMapper.l(parcel, 20293);
        DataFileMapper.I(parcel, 1, value.getResults());
        DataFileMapper.E(parcel, 2, value.getInferenceEventTraceResult(), flags);
        DataFileMapper.m(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public SuggestedTextResult createFromParcel(Parcel in) {
        // Absent fields leave results null rather than empty, and the trace null.
        ArrayList<SuggestedTextReply> results = null;
        InferenceEventTraceResult inferenceEventTraceResult = null;
        int stop = DataFileMapper.N(in);
        while (in.dataPosition() < stop) {
            int fieldId = in.readInt();
            // The low 16 bits of fieldId select the case. A repeated id keeps the last value.
            switch ((char) fieldId) {
                case 1:
                    // Elements are rebuilt through SuggestedTextReply.CREATOR, so the reply ids 1
                    // and 2 apply inside each element.
                    results = DataFileMapper.Z(in, fieldId, SuggestedTextReply.CREATOR);
                    break;
                case 2:
                    inferenceEventTraceResult = (InferenceEventTraceResult) DataFileMapper.R(in, fieldId, InferenceEventTraceResult.CREATOR);
                    break;
                default:
                    DataFileMapper.ab(in, fieldId);
                    break;
            }
        }
        DataFileMapper.aa(in, stop);
        return new SuggestedTextResult(results, inferenceEventTraceResult);
    }

    @Override // android.os.Parcelable.Creator
    public SuggestedTextResult[] newArray(int size) {
        return new SuggestedTextResult[size];
    }
}
