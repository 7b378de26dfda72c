package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class SummarizationBatchMessageParcelableCreator implements Parcelable.Creator<SummarizationBatchMessage> {
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Ids are 1 for messages, 2 for batchSignature and 3 for argumentsForBatch. flags are passed
     * only for field 3.
     */
    static void writeToParcel(SummarizationBatchMessage value, Parcel parcel, int flags) {
        int start = DataFileMapper.l(parcel, 20293);
        DataFileMapper.I(parcel, 1, value.getMessages());
        DataFileMapper.F(parcel, 2, value.getBatchSignature());
        DataFileMapper.E(parcel, 3, value.getArgumentsForBatch(), flags);
        DataFileMapper.m(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public SummarizationBatchMessage createFromParcel(Parcel in) {
        // Any of the three stays null if its field is absent.
        ArrayList<SummarizationMessage> messages = null;
        String batchSignature = null;
        SummarizationArguments argumentsForBatch = null;
        int stop = DataFileMapper.N(in);
        while (in.dataPosition() < stop) {
            int fieldId = in.readInt();
            // The low 16 bits of fieldId select the case. A repeated id keeps the last value.
            switch ((char) fieldId) {
                case 1:
                    // Each message is rebuilt through SummarizationMessage.CREATOR.
                    messages = DataFileMapper.Z(in, fieldId, SummarizationMessage.CREATOR);
                    break;
                case 2:
                    batchSignature = DataFileMapper.W(in, fieldId);
                    break;
                case 3:
                    // Read with SummarizationArguments.CREATOR, so the keys-and-values layout
                    // nests inside this parcel.
                    argumentsForBatch = (SummarizationArguments) DataFileMapper.R(in, fieldId, SummarizationArguments.CREATOR);
                    break;
                default:
                    DataFileMapper.ab(in, fieldId);
                    break;
            }
        }
        DataFileMapper.aa(in, stop);
        return new SummarizationBatchMessage(messages, batchSignature, argumentsForBatch);
    }

    @Override // android.os.Parcelable.Creator
    public SummarizationBatchMessage[] newArray(int size) {
        return new SummarizationBatchMessage[size];
    }
}
