package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/**
 * Reads a DecisionRequest from a parcel. Ids 1 (state), 2 (questions) and 3 (overrideRequestKind)
 * must match writeToParcel below.
 */
public final class DecisionRequestParcelableCreator implements Parcelable.Creator<DecisionRequest> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public DecisionRequest createFromParcel(Parcel parcel) {
        int end = DataFileMapper.validateObjectHeader(parcel);
        ArrayList state = null;
        ArrayList questions = null;
        // A parcel without field 3 gives overrideRequestKind 0, the same default that builder()
        // sets.
        int overrideRequestKind = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                state = DataFileMapper.createTypedList(parcel, readInt, LLMMessage.CREATOR);
            } else if (fieldId != 2) {
                if (fieldId != 3) {
                    DataFileMapper.skipUnknownField(parcel, readInt);
                } else {
                    overrideRequestKind = DataFileMapper.readInt(parcel, readInt);
                }
            } else {
                questions = DataFileMapper.createTypedList(parcel, readInt, DecisionQuestion.CREATOR);
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        // The parsed lists go through the same constructor checks as built requests, including the
        // empty and duplicate-id question checks.
        return new DecisionRequest(state, questions, overrideRequestKind);
    }

    @Override
    public DecisionRequest[] newArray(int i) {
        return new DecisionRequest[i];
    }

    static void writeToParcel(DecisionRequest decisionRequest, Parcel parcel, int i) {
        int header = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeTypedList(parcel, 1, decisionRequest.getState());
        DataFileMapper.writeTypedList(parcel, 2, decisionRequest.getQuestions());
        DataFileMapper.writeInt(parcel, 3, decisionRequest.getOverrideRequestKind());
        DataFileMapper.finishObjectHeader(parcel, header);
    }
}
