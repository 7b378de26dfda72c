package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataFileMapper;

/**
 * Converts InferenceEventTraceResult to and from tagged fields. Each value carries its own numeric
 * id, so the reader matches values by id, not by position. The ids are the contract between writer
 * and reader, so renumbering or reusing one breaks parcels built by the other side.
 */
public final class InferenceEventTraceResultParcelableCreator implements Parcelable.Creator<InferenceEventTraceResult> {
    public static final int CONTENT_DESCRIPTION = 0;

    @Override // android.os.Parcelable.Creator
    public InferenceEventTraceResult[] newArray(int size) {
        return new InferenceEventTraceResult[size];
    }

    /**
     * Writes ids 1 to 71 in ascending order. Id 49 is never written, and id 50 appears only when
     * the time-to-first-token array is non-null. A new field needs an unused id here and a
     * matching case in createFromParcel.
     */
    static void writeToParcel(InferenceEventTraceResult inferenceEventTraceResult, Parcel parcel, int flags) {
        // The returned position must go to finishObjectHeader at the end, and every field write
        // has to fall between the two calls. All three creators shown pass the same 20293.
        int start = DataFileMapper.beginObjectHeader(parcel, 20293);
        DataFileMapper.writeInt(parcel, 1, inferenceEventTraceResult.getCustomerId());
        DataFileMapper.writeInt(parcel, 2, inferenceEventTraceResult.getFeatureType());
        DataFileMapper.writeInt(parcel, 3, inferenceEventTraceResult.getFeatureVariant());
        DataFileMapper.writeInt(parcel, 4, inferenceEventTraceResult.getStatus());
        DataFileMapper.writeLong(parcel, 5, inferenceEventTraceResult.getInferenceLatencyTotalMillis());
        DataFileMapper.writeInt(parcel, 6, inferenceEventTraceResult.getNumInputTokens());
        DataFileMapper.writeInt(parcel, 7, inferenceEventTraceResult.getNumOutputTokens());
        DataFileMapper.writeInt(parcel, 8, inferenceEventTraceResult.getNumDecodeSteps());
        DataFileMapper.writeLong(parcel, 9, inferenceEventTraceResult.getInferenceServiceStartLatencyMillis());
        DataFileMapper.writeLong(parcel, 10, inferenceEventTraceResult.getInferenceApiCallHandlingLatencyMillis());
        DataFileMapper.writeLong(parcel, 11, inferenceEventTraceResult.getInferenceInputSafetyCheckLatencyMillis());
        DataFileMapper.writeLong(parcel, 12, inferenceEventTraceResult.getInferenceInputEncodingLatencyMillis());
        DataFileMapper.writeLong(parcel, 13, inferenceEventTraceResult.getInferenceOverallOutputLatencyMillis());
        DataFileMapper.writeLong(parcel, 14, inferenceEventTraceResult.getInferenceOutputSafetyCheckLatencyMillis());
        DataFileMapper.writeInt(parcel, 15, inferenceEventTraceResult.getInputSafetyCheckPolicyViolationType());
        DataFileMapper.writeInt(parcel, 16, inferenceEventTraceResult.getInputSafetyCheckSuggestedActionType());
        DataFileMapper.writeInt(parcel, 17, inferenceEventTraceResult.getOutputSafetyCheckPolicyViolationType());
        DataFileMapper.writeInt(parcel, 18, inferenceEventTraceResult.getOutputSafetyCheckSuggestedActionType());
        DataFileMapper.writeBoolean(parcel, 19, inferenceEventTraceResult.isModelLoaded());
        DataFileMapper.writeInt(parcel, 20, inferenceEventTraceResult.getFeatureId());
        DataFileMapper.writeLong(parcel, 21, inferenceEventTraceResult.getModelInferenceLatencyMillis());
        DataFileMapper.writeDouble(parcel, 22, inferenceEventTraceResult.getOutputTokensPerSecond());
        DataFileMapper.writeDouble(parcel, 23, inferenceEventTraceResult.getInputTokensPerSecond());
        DataFileMapper.writeInt(parcel, 24, inferenceEventTraceResult.getNumSamples());
        DataFileMapper.writeFloat(parcel, 25, inferenceEventTraceResult.getCannedResponsesRatio());
        // Byte-array fields (26, 44, 47, 57, 58, 65) are passed through as raw bytes. This class
        // neither parses nor checks their contents.
        DataFileMapper.writeByteArray(parcel, 26, inferenceEventTraceResult.getSpeculativeDecodeStatisticsBytes());
        DataFileMapper.writeInt(parcel, 27, inferenceEventTraceResult.getNumSuffixScoreFiltered());
        DataFileMapper.writeInt(parcel, 28, inferenceEventTraceResult.getNumPostDeduped());
        DataFileMapper.writeLong(parcel, 29, inferenceEventTraceResult.getInferenceStatefulSuspensionLatencyMillis());
        DataFileMapper.writeLong(parcel, 30, inferenceEventTraceResult.getInferenceStatelessSuspensionLatencyMillis());
        DataFileMapper.writeInt(parcel, 31, inferenceEventTraceResult.getTopCannedResponseIndex());
        DataFileMapper.writeInt(parcel, 32, inferenceEventTraceResult.getInferenceStatefulSuspensionCount());
        DataFileMapper.writeInt(parcel, 33, inferenceEventTraceResult.getInferenceStatefulResumptionCount());
        DataFileMapper.writeInt(parcel, 34, inferenceEventTraceResult.getInferenceStatelessSuspensionCount());
        DataFileMapper.writeInt(parcel, 35, inferenceEventTraceResult.getInferenceStatelessResumptionCount());
        DataFileMapper.writeInt(parcel, 36, inferenceEventTraceResult.getRequestKind());
        DataFileMapper.writeInt(parcel, 37, inferenceEventTraceResult.getInitialQueuePosition());
        DataFileMapper.writeInt(parcel, 38, inferenceEventTraceResult.getFeatureVersion());
        DataFileMapper.writeLong(parcel, 39, inferenceEventTraceResult.getInferenceStartTimestampMillis());
        DataFileMapper.writeLong(parcel, 40, inferenceEventTraceResult.getCallingUserId());
        DataFileMapper.writeIntArray(parcel, 41, inferenceEventTraceResult.getAuxiliaryFileTypes());
        DataFileMapper.writeInt(parcel, 42, inferenceEventTraceResult.getCallingAppUid());
        DataFileMapper.writeString(parcel, 43, inferenceEventTraceResult.getBaseModelPublicVersionName());
        DataFileMapper.writeByteArray(parcel, 44, inferenceEventTraceResult.getErrorDetailsBytes());
        DataFileMapper.writeInt(parcel, 45, inferenceEventTraceResult.getHintType());
        DataFileMapper.writeLong(parcel, 46, inferenceEventTraceResult.getHintLatencyTotalMillis());
        DataFileMapper.writeByteArray(parcel, 47, inferenceEventTraceResult.getIntrospectionDetailsBytes());
        DataFileMapper.writeInt(parcel, 48, inferenceEventTraceResult.getInferenceModelType());
        long[] timeToFirstTokenMillisArray = inferenceEventTraceResult.getTimeToFirstTokenMillisArray();
        // The array field is written only when present.
        if (timeToFirstTokenMillisArray != null) {
            // Id 50 is framed by hand with the same begin/finish pair used for the whole object,
            // so the reader's createLongArray sees it like any other field. Only the
            // writeLongArray call may sit between the two calls.
            int arrayStart = DataFileMapper.beginObjectHeader(parcel, 50);
            parcel.writeLongArray(timeToFirstTokenMillisArray);
            DataFileMapper.finishObjectHeader(parcel, arrayStart);
        }
        // Numbering resumes at 51. Id 49 is unused in both directions, and a parcel that contains
        // it falls to the reader's default branch.
        DataFileMapper.writeLong(parcel, 51, inferenceEventTraceResult.getNativeStartTimeNanos());
        DataFileMapper.writeLong(parcel, 52, inferenceEventTraceResult.getInferenceTurnWaitingLatencyMillis());
        DataFileMapper.writeInt(parcel, 53, inferenceEventTraceResult.getInferenceTurnWaitingStartedCount());
        DataFileMapper.writeInt(parcel, 54, inferenceEventTraceResult.getInferenceTurnWaitingCompletedCount());
        DataFileMapper.writeLong(parcel, 55, inferenceEventTraceResult.getTimeIntervalFromPreviousFeatureUseMillis());
        DataFileMapper.writeLong(parcel, 56, inferenceEventTraceResult.getTimeIntervalFromPreviousModelUseMillis());
        DataFileMapper.writeByteArray(parcel, 57, inferenceEventTraceResult.getParallelLoadingLatencyStatsBytes());
        DataFileMapper.writeByteArray(parcel, 58, inferenceEventTraceResult.getSerialLoadingLatencyStatsBytes());
        DataFileMapper.writeLong(parcel, 59, inferenceEventTraceResult.getSafetyModelLoadingLatencyMillis());
        DataFileMapper.writeInt(parcel, 60, inferenceEventTraceResult.getNumImagesPerQuery());
        DataFileMapper.writeLong(parcel, 61, inferenceEventTraceResult.getTotalAudioDurationMillis());
        DataFileMapper.writeInt(parcel, 62, inferenceEventTraceResult.getAudioEncoderCallCount());
        DataFileMapper.writeLong(parcel, 63, inferenceEventTraceResult.getDmabufRssKbAtInferenceStart());
        DataFileMapper.writeLong(parcel, 64, inferenceEventTraceResult.getDmabufRssKbAtInferenceCompletion());
        DataFileMapper.writeByteArray(parcel, 65, inferenceEventTraceResult.getPowerProfileStatisticsBytes());
        DataFileMapper.writeInt(parcel, 66, inferenceEventTraceResult.getFunctionCallingStatus());
        DataFileMapper.writeInt(parcel, 67, inferenceEventTraceResult.getSessionStateCacheType());
        DataFileMapper.writeInt(parcel, 68, inferenceEventTraceResult.getFunctionCallingToolSchemaCharacterCount());
        DataFileMapper.writeInt(parcel, 69, inferenceEventTraceResult.getFunctionCallingDeclaredToolsCount());
        DataFileMapper.writeLong(parcel, 70, inferenceEventTraceResult.getModelLoadingLatencyMillis());
        DataFileMapper.writeInt(parcel, 71, inferenceEventTraceResult.getClientState());
        // Closes the object opened at the top. The reader depends on this to know where the fields
        // end.
        DataFileMapper.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public InferenceEventTraceResult createFromParcel(Parcel parcel) {
        // Fields are read until the end position returned here, in whatever order they arrive. The
        // same end is then passed to ensureAtEnd once the loop stops.
        int end = DataFileMapper.validateObjectHeader(parcel);
        // Every field starts at a default, which is kept when the parcel lacks that id, for
        // example a parcel written before the field existed. Most defaults are 0, false or null.
        int customerId = 0;
        int featureType = 0;
        int featureVariant = 0;
        int status = 0;
        long inferenceLatencyTotalMillis = 0;
        int numInputTokens = 0;
        int numOutputTokens = 0;
        int numDecodeSteps = 0;
        long inferenceServiceStartLatencyMillis = 0;
        long inferenceApiCallHandlingLatencyMillis = 0;
        long inferenceInputSafetyCheckLatencyMillis = 0;
        long inferenceInputEncodingLatencyMillis = 0;
        long inferenceOverallOutputLatencyMillis = 0;
        long inferenceOutputSafetyCheckLatencyMillis = 0;
        int inputSafetyCheckPolicyViolationType = 0;
        int inputSafetyCheckSuggestedActionType = 0;
        int outputSafetyCheckPolicyViolationType = 0;
        int outputSafetyCheckSuggestedActionType = 0;
        boolean modelLoaded = false;
        int featureId = 0;
        long modelInferenceLatencyMillis = 0;
        double outputTokensPerSecond = 0.0d;
        double inputTokensPerSecond = 0.0d;
        int numSamples = 0;
        float cannedResponsesRatio = 0.0f;
        byte[] speculativeDecodeStatisticsBytes = null;
        int numSuffixScoreFiltered = 0;
        int numPostDeduped = 0;
        long inferenceStatefulSuspensionLatencyMillis = 0;
        long inferenceStatelessSuspensionLatencyMillis = 0;
        // Some defaults are not zero. This field, initialQueuePosition, hintType, both dmabuf
        // readings and modelLoadingLatencyMillis start at -1, and the version name starts as
        // "unknown". A reader cannot tell an absent field from one written with that same value.
        int topCannedResponseIndex = -1;
        int inferenceStatefulSuspensionCount = 0;
        int inferenceStatefulResumptionCount = 0;
        int inferenceStatelessSuspensionCount = 0;
        int inferenceStatelessResumptionCount = 0;
        int requestKind = 0;
        int initialQueuePosition = -1;
        int featureVersion = 0;
        long inferenceStartTimestampMillis = 0;
        long callingUserId = 0;
        int[] auxiliaryFileTypes = null;
        int callingAppUid = 0;
        String baseModelPublicVersionName = "unknown";
        byte[] errorDetailsBytes = null;
        int hintType = -1;
        long hintLatencyTotalMillis = 0;
        byte[] introspectionDetailsBytes = null;
        int inferenceModelType = 0;
        // Stays null unless id 50 is present, which matches the writer skipping the field for a
        // null array.
        long[] timeToFirstTokenMillisArray = null;
        long nativeStartTimeNanos = 0;
        long inferenceTurnWaitingLatencyMillis = 0;
        int inferenceTurnWaitingStartedCount = 0;
        int inferenceTurnWaitingCompletedCount = 0;
        long timeIntervalFromPreviousFeatureUseMillis = 0;
        long timeIntervalFromPreviousModelUseMillis = 0;
        byte[] parallelLoadingLatencyStatsBytes = null;
        byte[] serialLoadingLatencyStatsBytes = null;
        long safetyModelLoadingLatencyMillis = 0;
        int numImagesPerQuery = 0;
        long totalAudioDurationMillis = 0;
        int audioEncoderCallCount = 0;
        long dmabufRssKbAtInferenceStart = -1;
        long dmabufRssKbAtInferenceCompletion = -1;
        long modelLoadingLatencyMillis = -1;
        byte[] powerProfileStatisticsBytes = null;
        int functionCallingStatus = 0;
        int sessionStateCacheType = 0;
        int functionCallingToolSchemaCharacterCount = 0;
        int functionCallingDeclaredToolsCount = 0;
        int clientState = 0;
        // A repeated id is not rejected. The later value overwrites the earlier one.
        while (parcel.dataPosition() < end) {
            // The switch casts to char, so only the low 16 bits of the header select the field id.
            // The whole header is still passed to each read helper.
            int header = parcel.readInt();
            // Some ids are written as char literals: '\b' is 8, ' ' is 32, '0' is 48, '2' is 50,
            // 'A' is 65, 'G' is 71. Here break and continue do the same thing, because nothing
            // follows the switch in the loop body.
            switch ((char) header) {
                case 1:
                    customerId = DataFileMapper.readInt(parcel, header);
                    continue;
                case 2:
                    featureType = DataFileMapper.readInt(parcel, header);
                    continue;
                case 3:
                    featureVariant = DataFileMapper.readInt(parcel, header);
                    continue;
                case 4:
                    status = DataFileMapper.readInt(parcel, header);
                    continue;
                case 5:
                    inferenceLatencyTotalMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case 6:
                    numInputTokens = DataFileMapper.readInt(parcel, header);
                    continue;
                case 7:
                    numOutputTokens = DataFileMapper.readInt(parcel, header);
                    continue;
                case '\b':
                    numDecodeSteps = DataFileMapper.readInt(parcel, header);
                    continue;
                case '\t':
                    inferenceServiceStartLatencyMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case '\n':
                    inferenceApiCallHandlingLatencyMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case 11:
                    inferenceInputSafetyCheckLatencyMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case '\f':
                    inferenceInputEncodingLatencyMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case '\r':
                    inferenceOverallOutputLatencyMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case 14:
                    inferenceOutputSafetyCheckLatencyMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case 15:
                    inputSafetyCheckPolicyViolationType = DataFileMapper.readInt(parcel, header);
                    continue;
                case 16:
                    inputSafetyCheckSuggestedActionType = DataFileMapper.readInt(parcel, header);
                    continue;
                case 17:
                    outputSafetyCheckPolicyViolationType = DataFileMapper.readInt(parcel, header);
                    continue;
                case 18:
                    outputSafetyCheckSuggestedActionType = DataFileMapper.readInt(parcel, header);
                    continue;
                case 19:
                    modelLoaded = DataFileMapper.readBoolean(parcel, header);
                    continue;
                case 20:
                    featureId = DataFileMapper.readInt(parcel, header);
                    continue;
                case 21:
                    modelInferenceLatencyMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case 22:
                    outputTokensPerSecond = DataFileMapper.readDouble(parcel, header);
                    break;
                case 23:
                    inputTokensPerSecond = DataFileMapper.readDouble(parcel, header);
                    break;
                case 24:
                    numSamples = DataFileMapper.readInt(parcel, header);
                    continue;
                case 25:
                    cannedResponsesRatio = DataFileMapper.readFloat(parcel, header);
                    continue;
                case 26:
                    speculativeDecodeStatisticsBytes = DataFileMapper.createByteArray(parcel, header);
                    continue;
                case 27:
                    numSuffixScoreFiltered = DataFileMapper.readInt(parcel, header);
                    continue;
                case 28:
                    numPostDeduped = DataFileMapper.readInt(parcel, header);
                    continue;
                case 29:
                    inferenceStatefulSuspensionLatencyMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case 30:
                    inferenceStatelessSuspensionLatencyMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case 31:
                    topCannedResponseIndex = DataFileMapper.readInt(parcel, header);
                    continue;
                case ' ':
                    inferenceStatefulSuspensionCount = DataFileMapper.readInt(parcel, header);
                    continue;
                case '!':
                    inferenceStatefulResumptionCount = DataFileMapper.readInt(parcel, header);
                    continue;
                case '\"':
                    inferenceStatelessSuspensionCount = DataFileMapper.readInt(parcel, header);
                    continue;
                case '#':
                    inferenceStatelessResumptionCount = DataFileMapper.readInt(parcel, header);
                    continue;
                case '$':
                    requestKind = DataFileMapper.readInt(parcel, header);
                    continue;
                case '%':
                    initialQueuePosition = DataFileMapper.readInt(parcel, header);
                    continue;
                case '&':
                    featureVersion = DataFileMapper.readInt(parcel, header);
                    continue;
                case '\'':
                    inferenceStartTimestampMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case '(':
                    callingUserId = DataFileMapper.readLong(parcel, header);
                    break;
                case ')':
                    auxiliaryFileTypes = DataFileMapper.createIntArray(parcel, header);
                    continue;
                case '*':
                    callingAppUid = DataFileMapper.readInt(parcel, header);
                    continue;
                case '+':
                    baseModelPublicVersionName = DataFileMapper.createString(parcel, header);
                    continue;
                case ',':
                    errorDetailsBytes = DataFileMapper.createByteArray(parcel, header);
                    continue;
                case '-':
                    hintType = DataFileMapper.readInt(parcel, header);
                    continue;
                case '.':
                    hintLatencyTotalMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case '/':
                    introspectionDetailsBytes = DataFileMapper.createByteArray(parcel, header);
                    continue;
                case '0':
                    inferenceModelType = DataFileMapper.readInt(parcel, header);
                    continue;
                // There is no case for 49 ('1'), so it goes to the default branch like any unknown
                // id.
                case '2':
                    timeToFirstTokenMillisArray = DataFileMapper.createLongArray(parcel, header);
                    continue;
                case '3':
                    nativeStartTimeNanos = DataFileMapper.readLong(parcel, header);
                    break;
                case '4':
                    inferenceTurnWaitingLatencyMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case '5':
                    inferenceTurnWaitingStartedCount = DataFileMapper.readInt(parcel, header);
                    continue;
                case '6':
                    inferenceTurnWaitingCompletedCount = DataFileMapper.readInt(parcel, header);
                    continue;
                case '7':
                    timeIntervalFromPreviousFeatureUseMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case '8':
                    timeIntervalFromPreviousModelUseMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case '9':
                    parallelLoadingLatencyStatsBytes = DataFileMapper.createByteArray(parcel, header);
                    continue;
                case ':':
                    serialLoadingLatencyStatsBytes = DataFileMapper.createByteArray(parcel, header);
                    continue;
                case ';':
                    safetyModelLoadingLatencyMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case '<':
                    numImagesPerQuery = DataFileMapper.readInt(parcel, header);
                    continue;
                case '=':
                    totalAudioDurationMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case '>':
                    audioEncoderCallCount = DataFileMapper.readInt(parcel, header);
                    continue;
                case '?':
                    dmabufRssKbAtInferenceStart = DataFileMapper.readLong(parcel, header);
                    break;
                case '@':
                    dmabufRssKbAtInferenceCompletion = DataFileMapper.readLong(parcel, header);
                    break;
                case 'A':
                    powerProfileStatisticsBytes = DataFileMapper.createByteArray(parcel, header);
                    continue;
                case 'B':
                    functionCallingStatus = DataFileMapper.readInt(parcel, header);
                    continue;
                case 'C':
                    sessionStateCacheType = DataFileMapper.readInt(parcel, header);
                    continue;
                case 'D':
                    functionCallingToolSchemaCharacterCount = DataFileMapper.readInt(parcel, header);
                    continue;
                case 'E':
                    functionCallingDeclaredToolsCount = DataFileMapper.readInt(parcel, header);
                    continue;
                case 'F':
                    modelLoadingLatencyMillis = DataFileMapper.readLong(parcel, header);
                    break;
                case 'G':
                    clientState = DataFileMapper.readInt(parcel, header);
                    continue;
                // Unknown ids, including ones added by a newer writer, are skipped instead of
                // failing the read.
                default:
                    DataFileMapper.skipUnknownField(parcel, header);
                    break;
            }
        }
        DataFileMapper.ensureAtEnd(parcel, end);
        // Arguments are positional and must follow the constructor's parameter order. That order
        // differs from the declarations above: modelLoadingLatencyMillis (id 70) comes just before
        // clientState.
        return new InferenceEventTraceResult(customerId, featureType, featureVariant, status, inferenceLatencyTotalMillis, numInputTokens, numOutputTokens, numDecodeSteps, inferenceServiceStartLatencyMillis, inferenceApiCallHandlingLatencyMillis, inferenceInputSafetyCheckLatencyMillis, inferenceInputEncodingLatencyMillis, inferenceOverallOutputLatencyMillis, inferenceOutputSafetyCheckLatencyMillis, inputSafetyCheckPolicyViolationType, inputSafetyCheckSuggestedActionType, outputSafetyCheckPolicyViolationType, outputSafetyCheckSuggestedActionType, modelLoaded, featureId, modelInferenceLatencyMillis, outputTokensPerSecond, inputTokensPerSecond, numSamples, cannedResponsesRatio, speculativeDecodeStatisticsBytes, numSuffixScoreFiltered, numPostDeduped, inferenceStatefulSuspensionLatencyMillis, inferenceStatelessSuspensionLatencyMillis, topCannedResponseIndex, inferenceStatefulSuspensionCount, inferenceStatefulResumptionCount, inferenceStatelessSuspensionCount, inferenceStatelessResumptionCount, requestKind, initialQueuePosition, featureVersion, inferenceStartTimestampMillis, callingUserId, auxiliaryFileTypes, callingAppUid, baseModelPublicVersionName, errorDetailsBytes, hintType, hintLatencyTotalMillis, introspectionDetailsBytes, inferenceModelType, timeToFirstTokenMillisArray, nativeStartTimeNanos, inferenceTurnWaitingLatencyMillis, inferenceTurnWaitingStartedCount, inferenceTurnWaitingCompletedCount, timeIntervalFromPreviousFeatureUseMillis, timeIntervalFromPreviousModelUseMillis, parallelLoadingLatencyStatsBytes, serialLoadingLatencyStatsBytes, safetyModelLoadingLatencyMillis, numImagesPerQuery, totalAudioDurationMillis, audioEncoderCallCount, dmabufRssKbAtInferenceStart, dmabufRssKbAtInferenceCompletion, powerProfileStatisticsBytes, functionCallingStatus, sessionStateCacheType, functionCallingToolSchemaCharacterCount, functionCallingDeclaredToolsCount, modelLoadingLatencyMillis, clientState);
    }
}
