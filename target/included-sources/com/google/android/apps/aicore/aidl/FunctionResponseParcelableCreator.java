package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * Fields 1 to 3 are id, name, responseBundle, in that order; other fields are skipped.
 */
public final class FunctionResponseParcelableCreator implements Parcelable.Creator<FunctionResponse> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(FunctionResponse value, Parcel parcel, int flags) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeString(parcel, 1, value.getId());
        DataFileMapper.writeString(parcel, 2, value.getName());
        DataFileMapper.writeBundle(parcel, 3, value.getResponseBundle());
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override
    public FunctionResponse createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        String id = null;
        String name = null;
        Bundle responseBundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    id = DataFileMapper.readString(parcel, header);
                    break;
                case 2:
                    name = DataFileMapper.readString(parcel, header);
                    break;
                case 3:
                    responseBundle = DataFileMapper.createBundle(parcel, header);
                    break;
                default:
                    DataFileMapper.skipField(parcel, header);
                    break;
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new FunctionResponse(id, name, responseBundle);
    }

    @Override
    public FunctionResponse[] newArray(int size) {
        return new FunctionResponse[size];
    }
}
