package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class LLMReplyParcelableCreator implements Parcelable.Creator<LLMReply> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public LLMReply[] newArray(int i) {
        return new LLMReply[i];
    }

    static void writeToParcel(LLMReply reply, Parcel parcel, int i) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, reply.getText());
        DataFileMapper.writeFloat(parcel, 2, reply.getPerplexity());
        DataFileMapper.writeInt(parcel, 3, reply.getStopReason());
        DataFileMapper.writeFloat(parcel, 4, reply.getScore());
        DataFileMapper.writeBundle(parcel, 5, reply.getPolicyScoresBundle());
        DataFileMapper.writeParcelable(parcel, 6, reply.getCitationMetadata(), i);
        DataFileMapper.writeTypedList(parcel, 7, reply.getFunctionCalls());
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public LLMReply createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        Bundle bundle = null;
        CitationMetadata citationMetadata = null;
        ArrayList functionCalls = null;
        float score = 0.0f;
        int stopReason = 0;
        String text = null;
        float perplexity = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    text = DataFileMapper.readString(parcel, readInt);
                    break;
                case '\u0002':
                    perplexity = DataFileMapper.readFloat(parcel, readInt);
                    break;
                case '\u0003':
                    stopReason = DataFileMapper.readInt(parcel, readInt);
                    break;
                case '\u0004':
                    score = DataFileMapper.readFloat(parcel, readInt);
                    break;
                case '\u0005':
                    bundle = DataFileMapper.createBundle(parcel, readInt);
                    break;
                case '\u0006':
                    citationMetadata =
                            (CitationMetadata)
                                    DataFileMapper.readParcelable(
                                            parcel, readInt, CitationMetadata.CREATOR);
                    break;
                case '\u0007':
                    functionCalls =
                            DataFileMapper.createTypedArrayList(
                                    parcel, readInt, FunctionCall.CREATOR);
                    break;
                default:
                    DataFileMapper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        DataFileMapper.checkObjectEnd(parcel, end);
        return new LLMReply(
                text, perplexity, stopReason, score, bundle, citationMetadata, functionCalls);
    }
}
