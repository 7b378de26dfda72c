package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SafeParcelCodec;

public final class IronGiantRequestParcelableCreator
        implements Parcelable.Creator<IronGiantRequest>
{
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public IronGiantRequest createFromParcel(Parcel parcel)
    {
        int end = SafeParcelCodec.validateObjectHeader(parcel);
        byte[] protoBytes = null;
        while (parcel.dataPosition() < end)
        {
            int header;
            // The low 16 bits of the header hold the field id.
            switch ((char)(header = parcel.readInt()))
            {
                default:
                    SafeParcelCodec.skipUnknownField(parcel, header);
                    break;
                case '\u0001':
                    protoBytes = SafeParcelCodec.createByteArray(parcel, header);
                    break;
            }
        }
        SafeParcelCodec.ensureAtEnd(parcel, end);
        return new IronGiantRequest(protoBytes);
    }

    @Override
    public IronGiantRequest[] newArray(int size)
    {
        return new IronGiantRequest[size];
    }

    static void writeToParcel(IronGiantRequest ironGiantRequest, Parcel parcel, int flags)
    {
        int start = SafeParcelCodec.beginObjectHeader(parcel, 20293);
        SafeParcelCodec.writeByteArray(parcel, 1, ironGiantRequest.getProtoBytes());
        SafeParcelCodec.finishObjectHeader(parcel, start);
    }
}
