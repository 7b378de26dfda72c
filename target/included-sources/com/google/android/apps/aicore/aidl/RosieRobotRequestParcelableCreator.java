package com.google.android.apps.aicore.aidl;

import android.content.AttributionSource;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.DataFileMapper;

/** Parcelable Creator for RosieRobotRequest. */
public final class RosieRobotRequestParcelableCreator implements Parcelable.Creator {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override
    public RosieRobotRequest createFromParcel(Parcel in) {
        int end = DataFileMapper.readHeader(in);
        byte[] audio = null;
        String locale = null;
        int safetyClassificationMode = 0;
        ParcelFileDescriptor audioFileDescriptor = null;
        String contextString = null;
        String sourceLocale = null;
        boolean isStreaming = false;
        IBinder streamingCallback = null;
        String conversationContextString = null;
        // Field 10 is read but not used by the request.
        boolean ignoredFlag = true;
        ArrayList biasingContext = null;
        Float namRetrieverThresholdScore = null;
        AttributionSource attributionSource = null;
        // Defaults to true when field 14 is absent, matching the builder's default.
        boolean maskOffensiveWords = true;
        Integer formattingOptimization = null;
        ParcelFileDescriptor namCacheData = null;
        IBinder embeddingCachingCallback = null;
        String alternativePromptKey = null;
        RosieRobotMultilangConfig multilangConfig = null;
        RosieRobotCursorContext cursorContext = null;
        // Reads tagged fields until the end position; any field that is not present keeps the
        // default set above.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The cast keeps the low 16 bits of the header as the field number; these numbers must
            // match the ones in writeToParcel.
            switch((char) header) {
                case 1:
                    audio = DataFileMapper.readByteArray(in, header);
                    break;
                case 2:
                    locale = DataFileMapper.readStringValue(in, header);
                    break;
                case 3:
                    safetyClassificationMode = DataFileMapper.readIntValue(in, header);
                    break;
                case 4:
                    audioFileDescriptor = (ParcelFileDescriptor) DataFileMapper.readParcelable(in, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 5:
                    contextString = DataFileMapper.readStringValue(in, header);
                    break;
                case 6:
                    sourceLocale = DataFileMapper.readStringValue(in, header);
                    break;
                case 7:
                    isStreaming = DataFileMapper.readBoolean(in, header);
                    break;
                case 8:
                    // Callbacks arrive as raw binders, and the request constructor wraps them.
                    streamingCallback = DataFileMapper.readBinder(in, header);
                    break;
                case 9:
                    conversationContextString = DataFileMapper.readStringValue(in, header);
                    break;
                case 10:
                    ignoredFlag = DataFileMapper.readBoolean(in, header);
                    break;
                case 11:
                    // Elements are read with RosieRobotBiasingContext.CREATOR, so only that type
                    // round-trips in the list.
                    biasingContext = DataFileMapper.readTypedArrayList(in, header, RosieRobotBiasingContext.CREATOR);
                    break;
                case 12:
                    namRetrieverThresholdScore = DataFileMapper.readFloatObject(in, header);
                    break;
                case 13:
                    attributionSource = (AttributionSource) DataFileMapper.readParcelable(in, header, AttributionSource.CREATOR);
                    break;
                case 14:
                    maskOffensiveWords = DataFileMapper.readBoolean(in, header);
                    break;
                case 15:
                    formattingOptimization = DataFileMapper.readIntegerObject(in, header);
                    break;
                case 16:
                    namCacheData = (ParcelFileDescriptor) DataFileMapper.readParcelable(in, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 17:
                    embeddingCachingCallback = DataFileMapper.readBinder(in, header);
                    break;
                case 18:
                    alternativePromptKey = DataFileMapper.readStringValue(in, header);
                    break;
                case 19:
                    multilangConfig = (RosieRobotMultilangConfig) DataFileMapper.readParcelable(in, header, RosieRobotMultilangConfig.CREATOR);
                    break;
                case 20:
                    cursorContext = (RosieRobotCursorContext) DataFileMapper.readParcelable(in, header, RosieRobotCursorContext.CREATOR);
                    break;
                // Unknown field numbers are skipped, so parcels that carry extra fields can still
                // be read.
                default:
                    DataFileMapper.skipUnknownField(in, header);
            }
        }
        DataFileMapper.finishReading(in, end);
        // Calls the constructor that takes binders and a plain list.
        return new RosieRobotRequest(audio, locale, safetyClassificationMode, audioFileDescriptor, contextString, sourceLocale, isStreaming, streamingCallback, conversationContextString, ignoredFlag, biasingContext, namRetrieverThresholdScore, attributionSource, maskOffensiveWords, formattingOptimization, namCacheData, embeddingCachingCallback, alternativePromptKey, multilangConfig, cursorContext);
    }

    @Override
    public RosieRobotRequest[] newArray(int size) {
            return new RosieRobotRequest[size];
    }

    static void writeToParcel(RosieRobotRequest request, Parcel dest, int flags) {
        // Every field is written between startHeader and finishHeader, and finishHeader takes the
        // position that startHeader returned.
        int start = DataFileMapper.startHeader(dest, 20293);
        DataFileMapper.writeByteArray(dest, 1, request.getAudio());
        DataFileMapper.writeString(dest, 2, request.getLocale());
        DataFileMapper.writeInt(dest, 3, request.getSafetyClassificationMode());
        // Fields 4 and 16 carry file descriptors and are written with the given flags.
        DataFileMapper.writeParcelable(dest, 4, request.getAudioFileDescriptor(), flags);
        DataFileMapper.writeString(dest, 5, request.getContextString());
        DataFileMapper.writeString(dest, 6, request.getSourceLocale());
        DataFileMapper.writeBoolean(dest, 7, request.getIsStreaming());
        // A null binder is written when no streaming callback is set.
        DataFileMapper.writeBinder(dest, 8, request.getStreamingCallbackBinder());
        DataFileMapper.writeString(dest, 9, request.getConversationContextString());
        // No field 10 is written, so the reader keeps its default of true for it.
        DataFileMapper.writeTypedList(dest, 11, request.getBiasingContext());
        DataFileMapper.writeFloatObject(dest, 12, request.getNamRetrieverThresholdScore());
        DataFileMapper.writeParcelable(dest, 13, request.getAttributionSource(), flags);
        DataFileMapper.writeBoolean(dest, 14, request.getMaskOffensiveWords());
        DataFileMapper.writeIntegerObject(dest, 15, request.getFormattingOptimization());
        DataFileMapper.writeParcelable(dest, 16, request.getReadOnlyNamEncodingCache(), flags);
        DataFileMapper.writeBinder(dest, 17, request.getEmbeddingCachingCallbackBinder());
        DataFileMapper.writeString(dest, 18, request.getAlternativePromptKey());
        DataFileMapper.writeParcelable(dest, 19, request.getMultilangConfig(), flags);
        DataFileMapper.writeParcelable(dest, 20, request.getCursorContext(), flags);
        DataFileMapper.finishHeader(dest, start);
    }
}
