package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Reads a DecisionResponse from a parcel. Ids 1 (results), 2 (promptTokenCount) and 3 (trace
 * result) must match writeToParcel below.
 */
public final class DecisionResponseParcelableCreator implements Parcelable.Creator<DecisionResponse> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public DecisionResponse createFromParcel(Parcel parcel) {
        int end = DataFileMapper.validateObjectHeader(parcel);
        // If field 1 is missing, results stays null and the constructor turns it into an empty
        // list. If field 3 is missing, the trace result stays null.
        ArrayList results = null;
        InferenceEventTraceResult inferenceEventTraceResult = null;
        int promptTokenCount = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        DataFileMapper.skipUnknownField(parcel, readInt);
                    } else {
                        inferenceEventTraceResult = (InferenceEventTraceResult) DataFileMapper.createParcelable(parcel, readInt, InferenceEventTraceResult.CREATOR);
                    }
                } else {
                    promptTokenCount = DataFileMapper.readInt(parcel, readInt);
                }
            } else {
                results = DataFileMapper.createTypedList(parcel, readInt, DecisionResult.CREATOR);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new DecisionResponse(results, promptTokenCount, inferenceEventTraceResult);
    }

    @Override
    public DecisionResponse[] newArray(int i) {
        return new DecisionResponse[i];
    }

    static void writeToParcel(DecisionResponse decisionResponse, Parcel parcel, int i) {
        int header = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeTypedList(parcel, 1, decisionResponse.getResults());
        DataFileMapper.writeInt(parcel, 2, decisionResponse.getPromptTokenCount());
        // The flags i are passed on to the nested trace result.
        DataFileMapper.writeParcelable(parcel, 3, decisionResponse.getInferenceEventTraceResult(), i);
        DataFileMapper.finishObjectHeader(parcel, header);
    }
}
