package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SafeParcelCodec;

public final class IronGiantResultParcelableCreator
        implements Parcelable.Creator<IronGiantResult>
{
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public IronGiantResult createFromParcel(Parcel parcel)
    {
        int end = SafeParcelCodec.validateObjectHeader(parcel);
        int totalChunks = 0;
        InferenceEventTraceResult inferenceEventTraceResult = null;
        while (parcel.dataPosition() < end)
        {
            int header;
            switch ((char)(header = parcel.readInt()))
            {
                default:
                    SafeParcelCodec.skipUnknownField(parcel, header);
                    break;
                case '\u0001':
                    totalChunks = SafeParcelCodec.readInt(parcel, header);
                    break;
                case '\u0002':
                    inferenceEventTraceResult = (InferenceEventTraceResult) SafeParcelCodec.createParcelable(parcel, header, InferenceEventTraceResult.CREATOR);
                    break;
            }
        }
        SafeParcelCodec.ensureAtEnd(parcel, end);
        return new IronGiantResult(totalChunks, inferenceEventTraceResult);
    }

    @Override
    public IronGiantResult[] newArray(int size)
    {
        return new IronGiantResult[size];
    }

    static void writeToParcel(IronGiantResult ironGiantResult, Parcel parcel, int flags)
    {
        int start = SafeParcelCodec.beginObjectHeader(parcel, 20293);
        SafeParcelCodec.writeInt(parcel, 1, ironGiantResult.getTotalChunks());
        SafeParcelCodec.writeParcelable(parcel, 2, ironGiantResult.getInferenceEventTraceResult(), flags);
        SafeParcelCodec.finishObjectHeader(parcel, start);
    }
}
