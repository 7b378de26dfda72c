package com.google.android.apps.aicore.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class LLMPrefixParamParcelableCreator
        implements Parcelable.Creator<LLMPrefixParam> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public LLMPrefixParam[] newArray(int i) {
        return new LLMPrefixParam[i];
    }

    static void writeToParcel(LLMPrefixParam param, Parcel parcel, int i) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeTypedList(parcel, 1, param.getPromptPrefix());
        DataFileMapper.writeParcelable(
                parcel, 2, param.getCacheFileDescriptorToRead(), i);
        DataFileMapper.writeInt(parcel, 3, param.getMode());
        DataFileMapper.writeIBinder(
                parcel, 4, param.getInferenceStateCallbackBinder());
        DataFileMapper.writeBoolean(
                parcel, 5, param.getShouldAttachInferenceStateCallback());
        DataFileMapper.writeString(parcel, 6, param.getSessionId());
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public LLMPrefixParam createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        ArrayList promptPrefix = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        IBinder binder = null;
        String sessionId = null;
        int mode = 0;
        boolean shouldAttachInferenceStateCallback = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    promptPrefix =
                            DataFileMapper.createTypedArrayList(
                                    parcel, readInt, LLMMessage.CREATOR);
                    break;
                case '\u0002':
                    parcelFileDescriptor =
                            (ParcelFileDescriptor)
                                    DataFileMapper.readParcelable(
                                            parcel, readInt, ParcelFileDescriptor.CREATOR);
                    break;
                case '\u0003':
                    mode = DataFileMapper.readInt(parcel, readInt);
                    break;
                case '\u0004':
                    binder = DataFileMapper.readIBinder(parcel, readInt);
                    break;
                case '\u0005':
                    shouldAttachInferenceStateCallback = DataFileMapper.readBoolean(parcel, readInt);
                    break;
                case '\u0006':
                    sessionId = DataFileMapper.readString(parcel, readInt);
                    break;
                default:
                    DataFileMapper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        DataFileMapper.checkObjectEnd(parcel, end);
        return new LLMPrefixParam(
                promptPrefix, parcelFileDescriptor, mode, binder,
                shouldAttachInferenceStateCallback, sessionId);
    }
}
