package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class SummarizationBatchReplyParcelableCreator implements Parcelable.Creator<SummarizationBatchReply> {
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Ids are 1 for replies, 2 for the signature and 3 for the safety code.
     */
    static void writeToParcel(SummarizationBatchReply value, Parcel parcel, int flags) {
        int start = DataFileMapper.l(parcel, 20293);
        DataFileMapper.I(parcel, 1, value.getReplies());
        DataFileMapper.F(parcel, 2, value.getBatchSignature());
        DataFileMapper.q(parcel, 3, value.getSafetyClassificationResult());
        DataFileMapper.m(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public SummarizationBatchReply createFromParcel(Parcel in) {
        // A parcel without field 3 decodes to 0, the same code create() uses, so it reads back as
        // a normal reply.
        int safetyClassificationResult = 0;
        ArrayList<LLMReply> replies = null;
        String batchSignature = null;
        int stop = DataFileMapper.N(in);
        while (in.dataPosition() < stop) {
            int fieldId = in.readInt();
            // The low 16 bits of fieldId select the case. A repeated id keeps the last value.
            switch ((char) fieldId) {
                case 1:
                    // Replies are rebuilt through LLMReply.CREATOR.
                    replies = DataFileMapper.Z(in, fieldId, LLMReply.CREATOR);
                    break;
                case 2:
                    batchSignature = DataFileMapper.W(in, fieldId);
                    break;
                case 3:
                    safetyClassificationResult = DataFileMapper.L(in, fieldId);
                    break;
                default:
                    DataFileMapper.ab(in, fieldId);
                    break;
            }
        }
        DataFileMapper.aa(in, stop);
        return new SummarizationBatchReply(replies, batchSignature, safetyClassificationResult);
    }

    @Override // android.os.Parcelable.Creator
    public SummarizationBatchReply[] newArray(int size) {
        return new SummarizationBatchReply[size];
    }
}
