package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.SafeParcelCodec;

public final class LLMAudioParcelableCreator
        implements Parcelable.Creator<LLMAudio>
{
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public LLMAudio createFromParcel(Parcel parcel)
    {
        int end = SafeParcelCodec.validateObjectHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        String audioMime = null;
        while (parcel.dataPosition() < end)
        {
            int header;
            switch ((char)(header = parcel.readInt()))
            {
                default:
                    SafeParcelCodec.skipUnknownField(parcel, header);
                    break;
                case '\u0001':
                    parcelFileDescriptor = (ParcelFileDescriptor) SafeParcelCodec.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case '\u0002':
                    audioMime = SafeParcelCodec.createString(parcel, header);
                    break;
            }
        }
        SafeParcelCodec.ensureAtEnd(parcel, end);
        return new LLMAudio(parcelFileDescriptor, audioMime);
    }

    @Override
    public LLMAudio[] newArray(int size)
    {
        return new LLMAudio[size];
    }

    static void writeToParcel(LLMAudio llmAudio, Parcel parcel, int flags)
    {
        int start = SafeParcelCodec.beginObjectHeader(parcel, 20293);
        SafeParcelCodec.writeParcelable(parcel, 1, llmAudio.getAudioFileDescriptor(), flags);
        SafeParcelCodec.writeString(parcel, 2, llmAudio.getAudioMime());
        SafeParcelCodec.finishObjectHeader(parcel, start);
    }
}
