package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class CortanaReplyParcelableCreator implements Parcelable.Creator
{
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Perplexity is still written as field 2 although its getter is deprecated. Without it,
     * readers would get 0.0f.
     */
    static void writeToParcel(CortanaReply reply, Parcel parcel, int flags) {
        int objectStart = DataFileMapper.beginObject(parcel, 0x4F45);
        DataFileMapper.writeString(parcel, 1, reply.getText());
        DataFileMapper.writeFloat(parcel, 2, reply.getPerplexity());
        DataFileMapper.writeInt(parcel, 3, reply.getStopReason());
        DataFileMapper.writeFloat(parcel, 4, reply.getScore());
        DataFileMapper.writeTypedList(parcel, 5, reply.getFunctionCalls());
        DataFileMapper.finishObject(parcel, objectStart);
    }

    @Override  // android.os.Parcelable$Creator
    public CortanaReply createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectEnd(parcel);
        int stopReason = 0;
        float score = 0.0f;
        float perplexity = 0.0f;
        // Stays null, not an empty list, when field 5 is absent, unlike create(), which uses an
        // empty list.
        ArrayList functionCalls = null;
        String text = null;
        while(true) {
            if(parcel.dataPosition() >= end) {
                break;
            }
            int header = parcel.readInt();
            // The low 16 bits of the header select the field; unknown ids fall through to
            // skipField.
            switch(((char)header)) {
                case 1: {
                    text = DataFileMapper.readString(parcel, header);
                    break;
                }
                case 2: {
                    perplexity = DataFileMapper.readFloat(parcel, header);
                    break;
                }
                case 3: {
                    stopReason = DataFileMapper.readInt(parcel, header);
                    break;
                }
                case 4: {
                    score = DataFileMapper.readFloat(parcel, header);
                    break;
                }
                case 5: {
                    functionCalls = DataFileMapper.readTypedList(parcel, header, FunctionCall.CREATOR);
                    break;
                }
                default: {
                    DataFileMapper.skipField(parcel, header);
                    break;
                }
            }
        }
        DataFileMapper.checkAtEnd(parcel, end);
        return new CortanaReply(text, perplexity, stopReason, score, functionCalls);
    }

    @Override  // android.os.Parcelable$Creator
    public CortanaReply[] newArray(int size) {
        return new CortanaReply[size];
    }
}
