package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

public final class LLMRequestParcelableCreator implements Parcelable.Creator<LLMRequest> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public LLMRequest[] newArray(int i) {
        return new LLMRequest[i];
    }

    static void writeToParcel(LLMRequest request, Parcel parcel, int i) {
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeTypedList(parcel, 1, request.getMessages());
        DataFileMapper.writeFloat(parcel, 2, request.getTemperature());
        DataFileMapper.writeInt(parcel, 3, request.getTopK());
        DataFileMapper.writeStringList(parcel, 4, request.getStopTokensList());
        DataFileMapper.writeInt(parcel, 5, request.getTargetReplyLengthMin());
        DataFileMapper.writeInt(parcel, 6, request.getTargetReplyLengthMax());
        DataFileMapper.writeIBinder(parcel, 7, request.getStreamingCallbackBinder());
        DataFileMapper.writeBoolean(parcel, 8, request.shouldApplySafetyFilter());
        DataFileMapper.writeInt(parcel, 9, request.getNumSamples());
        DataFileMapper.writeIBinder(
                parcel, 10, request.getImageEmbeddingCallbackBinder());
        DataFileMapper.writeInt(parcel, 11, request.getPreferredImageWidth());
        DataFileMapper.writeInt(parcel, 12, request.getPreferredImageHeight());
        DataFileMapper.writeString(parcel, 13, request.getAppendedResult());
        DataFileMapper.writeBundle(parcel, 14, request.getAuxiliaryFilesBundle());
        DataFileMapper.writeInt(parcel, 15, request.getRngSeed());
        DataFileMapper.writeParcelable(parcel, 16, request.getUserProperties(), i);
        DataFileMapper.writeInt(parcel, 17, request.getOverrideRequestKind());
        DataFileMapper.writeParcelable(parcel, 18, request.getLlmPrefixParam(), i);
        DataFileMapper.writeInt(parcel, 19, request.getNumSoftTokens());
        DataFileMapper.writeFloat(parcel, 20, request.getTopP());
        DataFileMapper.writeParcelable(parcel, 21, request.getResponseSchema(), i);
        DataFileMapper.writeBoolean(parcel, 22, request.isThinkingEnabled());
        DataFileMapper.writeParcelable(parcel, 23, request.getTools(), i);
        DataFileMapper.writeParcelable(parcel, 24, request.getThinkingConfig(), i);
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public LLMRequest createFromParcel(Parcel parcel) {
        int end = DataFileMapper.readObjectHeader(parcel);
        ArrayList messages = null;
        IBinder streamingCallbackBinder = null;
        IBinder imageEmbeddingCallbackBinder = null;
        String appendedResult = null;
        Bundle auxiliaryFilesBundle = null;
        UserProperties userProperties = null;
        LLMPrefixParam llmPrefixParam = null;
        ResponseSchema responseSchema = null;
        FunctionTools functionTools = null;
        ThinkingConfig thinkingConfig = null;
        int targetReplyLengthMin = 0;
        int targetReplyLengthMax = 0;
        boolean applySafetyFilter = false;
        int numSamples = 0;
        int preferredImageWidth = 0;
        int preferredImageHeight = 0;
        int rngSeed = 0;
        int overrideRequestKind = 0;
        int numSoftTokens = 0;
        boolean thinkingEnabled = false;
        float topP = 1.0f;
        float temperature = 0.0f;
        ArrayList stopTokens = null;
        int topK = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    messages =
                            DataFileMapper.createTypedArrayList(
                                    parcel, readInt, LLMMessage.CREATOR);
                    break;
                case '\u0002':
                    temperature = DataFileMapper.readFloat(parcel, readInt);
                    break;
                case '\u0003':
                    topK = DataFileMapper.readInt(parcel, readInt);
                    break;
                case '\u0004':
                    stopTokens = DataFileMapper.createStringArrayList(parcel, readInt);
                    break;
                case '\u0005':
                    targetReplyLengthMin = DataFileMapper.readInt(parcel, readInt);
                    break;
                case '\u0006':
                    targetReplyLengthMax = DataFileMapper.readInt(parcel, readInt);
                    break;
                case '\u0007':
                    streamingCallbackBinder = DataFileMapper.readIBinder(parcel, readInt);
                    break;
                case '\b':
                    applySafetyFilter = DataFileMapper.readBoolean(parcel, readInt);
                    break;
                case '\t':
                    numSamples = DataFileMapper.readInt(parcel, readInt);
                    break;
                case '\n':
                    imageEmbeddingCallbackBinder = DataFileMapper.readIBinder(parcel, readInt);
                    break;
                case '\u000b':
                    preferredImageWidth = DataFileMapper.readInt(parcel, readInt);
                    break;
                case '\f':
                    preferredImageHeight = DataFileMapper.readInt(parcel, readInt);
                    break;
                case '\r':
                    appendedResult = DataFileMapper.readString(parcel, readInt);
                    break;
                case '\u000e':
                    auxiliaryFilesBundle = DataFileMapper.createBundle(parcel, readInt);
                    break;
                case '\u000f':
                    rngSeed = DataFileMapper.readInt(parcel, readInt);
                    break;
                case '\u0010':
                    userProperties =
                            (UserProperties)
                                    DataFileMapper.readParcelable(
                                            parcel, readInt, UserProperties.CREATOR);
                    break;
                case '\u0011':
                    overrideRequestKind = DataFileMapper.readInt(parcel, readInt);
                    break;
                case '\u0012':
                    llmPrefixParam =
                            (LLMPrefixParam)
                                    DataFileMapper.readParcelable(
                                            parcel, readInt, LLMPrefixParam.CREATOR);
                    break;
                case '\u0013':
                    numSoftTokens = DataFileMapper.readInt(parcel, readInt);
                    break;
                case '\u0014':
                    topP = DataFileMapper.readFloat(parcel, readInt);
                    break;
                case '\u0015':
                    responseSchema =
                            (ResponseSchema)
                                    DataFileMapper.readParcelable(
                                            parcel, readInt, ResponseSchema.CREATOR);
                    break;
                case '\u0016':
                    thinkingEnabled = DataFileMapper.readBoolean(parcel, readInt);
                    break;
                case '\u0017':
                    functionTools =
                            (FunctionTools)
                                    DataFileMapper.readParcelable(
                                            parcel, readInt, FunctionTools.CREATOR);
                    break;
                case '\u0018':
                    thinkingConfig =
                            (ThinkingConfig)
                                    DataFileMapper.readParcelable(
                                            parcel, readInt, ThinkingConfig.CREATOR);
                    break;
                default:
                    DataFileMapper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        DataFileMapper.checkObjectEnd(parcel, end);
        return new LLMRequest(
                messages,
                temperature,
                topK,
                stopTokens,
                targetReplyLengthMin,
                targetReplyLengthMax,
                streamingCallbackBinder,
                applySafetyFilter,
                numSamples,
                imageEmbeddingCallbackBinder,
                preferredImageWidth,
                preferredImageHeight,
                appendedResult,
                auxiliaryFilesBundle,
                rngSeed,
                userProperties,
                overrideRequestKind,
                llmPrefixParam,
                numSoftTokens,
                topP,
                responseSchema,
                thinkingEnabled,
                functionTools,
                thinkingConfig);
    }
}
