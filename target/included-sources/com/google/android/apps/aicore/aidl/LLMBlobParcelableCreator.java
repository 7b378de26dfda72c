package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SafeParcelCodec;

public final class LLMBlobParcelableCreator
        implements Parcelable.Creator<LLMBlob>
{
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public LLMBlob createFromParcel(Parcel parcel)
    {
        int end = SafeParcelCodec.validateObjectHeader(parcel);
        byte[] data = null;
        String mimeType = null;
        while (parcel.dataPosition() < end)
        {
            int header;
            switch ((char)(header = parcel.readInt()))
            {
                default:
                    SafeParcelCodec.skipUnknownField(parcel, header);
                    break;
                case '\u0001':
                    data = SafeParcelCodec.createByteArray(parcel, header);
                    break;
                case '\u0002':
                    mimeType = SafeParcelCodec.createString(parcel, header);
                    break;
            }
        }
        SafeParcelCodec.ensureAtEnd(parcel, end);
        return new LLMBlob(data, mimeType);
    }

    @Override
    public LLMBlob[] newArray(int size)
    {
        return new LLMBlob[size];
    }

    static void writeToParcel(LLMBlob llmBlob, Parcel parcel, int flags)
    {
        int start = SafeParcelCodec.beginObjectHeader(parcel, 20293);
        SafeParcelCodec.writeByteArray(parcel, 1, llmBlob.getData());
        SafeParcelCodec.writeString(parcel, 2, llmBlob.getMimeType());
        SafeParcelCodec.finishObjectHeader(parcel, start);
    }
}
