package com.google.android.apps.aicore.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class CortanaRequestParcelableCreator implements Parcelable.Creator
{
    public static final int CONTENT_DESCRIPTION = 0;

    /**
     * Writes 17 fields with ids 1 to 17. The constructor call in createFromParcel takes them in
     * the same id order, so a new field takes the next id and the next argument position.
     */
    static void writeToParcel(CortanaRequest request, Parcel parcel, int flags) {
        int objectStart = DataFileMapper.beginObject(parcel, 0x4F45);
        DataFileMapper.writeTypedList(parcel, 1, request.getMessages());
        DataFileMapper.writeFloat(parcel, 2, request.getTemperature());
        DataFileMapper.writeInt(parcel, 3, request.getTopK());
        DataFileMapper.writeInt(parcel, 4, request.getTargetReplyLengthMax());
        // Fields 5 and 7 carry binder objects. These only travel in a parcel passed through binder
        // IPC, not in one flattened to bytes.
        DataFileMapper.writeBinder(parcel, 5, request.getStreamingCallbackBinder());
        DataFileMapper.writeInt(parcel, 6, request.getNumSamples());
        DataFileMapper.writeBinder(parcel, 7, request.getCortanaStateCallbackBinder());
        // Field 8 is a list of file descriptors, read back with ParcelFileDescriptor.CREATOR.
        DataFileMapper.writeTypedList(parcel, 8, request.getCortanaStateFileDescriptorsToRead());
        DataFileMapper.writeInt(parcel, 9, request.getPreferredImageWidth());
        DataFileMapper.writeInt(parcel, 10, request.getPreferredImageHeight());
        DataFileMapper.writeString(parcel, 11, request.getAppendedResult());
        DataFileMapper.writeString(parcel, 12, request.getCortanaType());
        DataFileMapper.writeString(parcel, 13, request.getSystemPrompt());
        DataFileMapper.writeString(parcel, 14, request.getTextToMemory());
        DataFileMapper.writeInt(parcel, 15, request.getTokenOffset());
        DataFileMapper.writeInt(parcel, 16, request.getNumSoftTokens());
        DataFileMapper.writeInt(parcel, 17, request.getSafetyClassificationMode());
        DataFileMapper.finishObject(parcel, objectStart);
    }

    @Override  // android.os.Parcelable$Creator
    public CortanaRequest createFromParcel(Parcel parcel) {
        // Every field is optional on read: an absent int or float stays 0, and an absent string,
        // list or binder stays null.
        int end = DataFileMapper.readObjectEnd(parcel);
        float temperature = 0.0f;
        ArrayList messages = null;
        String appendedResult = null;
        String cortanaType = null;
        String systemPrompt = null;
        String textToMemory = null;
        int topK = 0;
        int targetReplyLengthMax = 0;
        int numSamples = 0;
        int preferredImageWidth = 0;
        int preferredImageHeight = 0;
        int tokenOffset = 0;
        int numSoftTokens = 0;
        int safetyClassificationMode = 0;
        IBinder streamingCallbackBinder = null;
        ArrayList stateFileDescriptors = null;
        IBinder stateCallbackBinder = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Dispatch is on the low 16 bits of the header. For example, a header whose low 16
            // bits are 8 holds the descriptor list.
            switch(((char)header)) {
                case 1: {
                    messages = DataFileMapper.readTypedList(parcel, header, CortanaMessage.CREATOR);
                    continue;
                }
                case 2: {
                    temperature = DataFileMapper.readFloat(parcel, header);
                    continue;
                }
                case 3: {
                    topK = DataFileMapper.readInt(parcel, header);
                    continue;
                }
                case 4: {
                    targetReplyLengthMax = DataFileMapper.readInt(parcel, header);
                    continue;
                }
                case 5: {
                    streamingCallbackBinder = DataFileMapper.readBinder(parcel, header);
                    continue;
                }
                case 6: {
                    numSamples = DataFileMapper.readInt(parcel, header);
                    continue;
                }
                case 7: {
                    stateCallbackBinder = DataFileMapper.readBinder(parcel, header);
                    continue;
                }
                case 8: {
                    stateFileDescriptors = DataFileMapper.readTypedList(parcel, header, ParcelFileDescriptor.CREATOR);
                    continue;
                }
                case 9: {
                    preferredImageWidth = DataFileMapper.readInt(parcel, header);
                    continue;
                }
                case 10: {
                    preferredImageHeight = DataFileMapper.readInt(parcel, header);
                    continue;
                }
                case 11: {
                    appendedResult = DataFileMapper.readString(parcel, header);
                    continue;
                }
                case 12: {
                    cortanaType = DataFileMapper.readString(parcel, header);
                    continue;
                }
                case 13: {
                    systemPrompt = DataFileMapper.readString(parcel, header);
                    continue;
                }
                case 14: {
                    textToMemory = DataFileMapper.readString(parcel, header);
                    continue;
                }
                case 15: {
                    tokenOffset = DataFileMapper.readInt(parcel, header);
                    continue;
                }
                case 16: {
                    numSoftTokens = DataFileMapper.readInt(parcel, header);
                    continue;
                }
                case 17: {
                    safetyClassificationMode = DataFileMapper.readInt(parcel, header);
                    continue;
                }
                // Unknown ids are skipped, so input carrying ids beyond 17 still parses.
                default: {
                    DataFileMapper.skipField(parcel, header);
                }
            }
        }
        DataFileMapper.checkAtEnd(parcel, end);
        return new CortanaRequest(messages, temperature, topK, targetReplyLengthMax, streamingCallbackBinder, numSamples, stateCallbackBinder, stateFileDescriptors, preferredImageWidth, preferredImageHeight, appendedResult, cortanaType, systemPrompt, textToMemory, tokenOffset, numSoftTokens, safetyClassificationMode);
    }

    @Override  // android.os.Parcelable$Creator
    public CortanaRequest[] newArray(int size) {
        return new CortanaRequest[size];
    }
}
