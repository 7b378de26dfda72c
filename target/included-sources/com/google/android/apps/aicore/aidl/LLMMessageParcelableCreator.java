package com.google.android.apps.aicore.aidl;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * Fields 1 to 12 are role, message, bitmap, type, imageEmbedding, writeImageEmbedding, audio,
 * blob, imageFd, functionCall, functionResponse, tools, in that order; other fields are skipped.
 */
public final class LLMMessageParcelableCreator implements Parcelable.Creator<LLMMessage> {
    public static final int CONTENT_DESCRIPTION = 0;

    static void writeToParcel(LLMMessage value, Parcel parcel, int flags) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeInt(parcel, 1, value.getRole());
        DataFileMapper.writeString(parcel, 2, value.getMessage());
        DataFileMapper.writeParcelable(parcel, 3, value.getBitmap(), flags);
        DataFileMapper.writeInt(parcel, 4, value.getType());
        DataFileMapper.writeParcelable(parcel, 5, value.getImageEmbedding(), flags);
        DataFileMapper.writeBoolean(parcel, 6, value.getWriteImageEmbedding());
        DataFileMapper.writeParcelable(parcel, 7, value.getAudio(), flags);
        DataFileMapper.writeParcelable(parcel, 8, value.getBlob(), flags);
        DataFileMapper.writeParcelable(parcel, 9, value.getImageFd(), flags);
        DataFileMapper.writeParcelable(parcel, 10, value.getFunctionCall(), flags);
        DataFileMapper.writeParcelable(parcel, 11, value.getFunctionResponse(), flags);
        DataFileMapper.writeParcelable(parcel, 12, value.getTools(), flags);
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override
    public LLMMessage createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        int role = 0;
        String message = null;
        Bitmap bitmap = null;
        int type = 0;
        ParcelFileDescriptor imageEmbedding = null;
        boolean writeImageEmbedding = false;
        LLMAudio audio = null;
        LLMBlob blob = null;
        ParcelFileDescriptor imageFd = null;
        FunctionCall functionCall = null;
        FunctionResponse functionResponse = null;
        FunctionTools tools = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    role = DataFileMapper.readInt(parcel, header);
                    break;
                case 2:
                    message = DataFileMapper.readString(parcel, header);
                    break;
                case 3:
                    bitmap = DataFileMapper.readParcelable(parcel, header, Bitmap.CREATOR);
                    break;
                case 4:
                    type = DataFileMapper.readInt(parcel, header);
                    break;
                case 5:
                    imageEmbedding = DataFileMapper.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 6:
                    writeImageEmbedding = DataFileMapper.readBoolean(parcel, header);
                    break;
                case 7:
                    audio = DataFileMapper.readParcelable(parcel, header, LLMAudio.CREATOR);
                    break;
                case 8:
                    blob = DataFileMapper.readParcelable(parcel, header, LLMBlob.CREATOR);
                    break;
                case 9:
                    imageFd = DataFileMapper.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 10:
                    functionCall = DataFileMapper.readParcelable(parcel, header, FunctionCall.CREATOR);
                    break;
                case 11:
                    functionResponse = DataFileMapper.readParcelable(parcel, header, FunctionResponse.CREATOR);
                    break;
                case 12:
                    tools = DataFileMapper.readParcelable(parcel, header, FunctionTools.CREATOR);
                    break;
                default:
                    DataFileMapper.skipField(parcel, header);
                    break;
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        return new LLMMessage(role, message, bitmap, type, imageEmbedding, writeImageEmbedding, audio, blob, imageFd, functionCall, functionResponse, tools);
    }

    @Override
    public LLMMessage[] newArray(int size) {
        return new LLMMessage[size];
    }
}
