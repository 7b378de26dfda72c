package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.PersistableBundle;
import android.os.Parcelable;

import unnamed.MessageBase;

/**
 * What happened during one inference: who asked, the latencies of each stage, token counts, safety
 * outcomes and resource use. It travels with a result as its trace.
 */
public class InferenceEventTraceResult extends MessageBase {
    public static final Parcelable.Creator<InferenceEventTraceResult> CREATOR = new InferenceEventTraceResultParcelableCreator();
    private final int customerId;
    private final int featureType;
    private final int featureVariant;
    private final int status;
    private final long inferenceLatencyTotalMillis;
    private final int numInputTokens;
    private final int numOutputTokens;
    private final int numDecodeSteps;
    private final long inferenceServiceStartLatencyMillis;
    private final long inferenceApiCallHandlingLatencyMillis;
    private final long inferenceInputSafetyCheckLatencyMillis;
    private final long inferenceInputEncodingLatencyMillis;
    private final long inferenceOverallOutputLatencyMillis;
    private final long inferenceOutputSafetyCheckLatencyMillis;
    private final int inputSafetyCheckPolicyViolationType;
    private final int inputSafetyCheckSuggestedActionType;
    private final int outputSafetyCheckPolicyViolationType;
    private final int outputSafetyCheckSuggestedActionType;
    private final boolean modelLoaded;
    private final int featureId;
    private final long modelInferenceLatencyMillis;
    private final double outputTokensPerSecond;
    private final double inputTokensPerSecond;
    private final int numSamples;
    private final float cannedResponsesRatio;
    private final byte[] speculativeDecodeStatisticsBytes;
    private final int numSuffixScoreFiltered;
    private final int numPostDeduped;
    private final long inferenceStatefulSuspensionLatencyMillis;
    private final long inferenceStatelessSuspensionLatencyMillis;
    private final int topCannedResponseIndex;
    private final int inferenceStatefulSuspensionCount;
    private final int inferenceStatefulResumptionCount;
    private final int inferenceStatelessSuspensionCount;
    private final int inferenceStatelessResumptionCount;
    private final int requestKind;
    private final int initialQueuePosition;
    private final int featureVersion;
    private final long inferenceStartTimestampMillis;
    private final long callingUserId;
    private final int[] auxiliaryFileTypes;
    private final int callingAppUid;
    private final String baseModelPublicVersionName;
    private final byte[] errorDetailsBytes;
    private final int hintType;
    private final long hintLatencyTotalMillis;
    private final byte[] introspectionDetailsBytes;
    private final int inferenceModelType;
    private final long[] timeToFirstTokenMillisArray;
    private final long nativeStartTimeNanos;
    private final long inferenceTurnWaitingLatencyMillis;
    private final int inferenceTurnWaitingStartedCount;
    private final int inferenceTurnWaitingCompletedCount;
    private final long timeIntervalFromPreviousFeatureUseMillis;
    private final long timeIntervalFromPreviousModelUseMillis;
    private final byte[] parallelLoadingLatencyStatsBytes;
    private final byte[] serialLoadingLatencyStatsBytes;
    private final long safetyModelLoadingLatencyMillis;
    private final int numImagesPerQuery;
    private final long totalAudioDurationMillis;
    private final int audioEncoderCallCount;
    private final long dmabufRssKbAtInferenceStart;
    private final long dmabufRssKbAtInferenceCompletion;
    private final byte[] powerProfileStatisticsBytes;
    private final int functionCallingStatus;
    private final int sessionStateCacheType;
    private final int functionCallingToolSchemaCharacterCount;
    private final int functionCallingDeclaredToolsCount;
    private final long modelLoadingLatencyMillis;
    private final int clientState;

    /**
     * The trace as a PersistableBundle carries it, e.g. in the error params of a failed request:
     * each value under its field name, a missing key reading as 0, false or null. A
     * PersistableBundle holds no byte arrays, so the byte-array statistics stay null.
     */
    public InferenceEventTraceResult(PersistableBundle bundle) {
        this(bundle.getInt("customerId"),
                bundle.getInt("featureType"),
                bundle.getInt("featureVariant"),
                bundle.getInt("status"),
                bundle.getLong("inferenceLatencyTotalMillis"),
                bundle.getInt("numInputTokens"),
                bundle.getInt("numOutputTokens"),
                bundle.getInt("numDecodeSteps"),
                bundle.getLong("inferenceServiceStartLatencyMillis"),
                bundle.getLong("inferenceApiCallHandlingLatencyMillis"),
                bundle.getLong("inferenceInputSafetyCheckLatencyMillis"),
                bundle.getLong("inferenceInputEncodingLatencyMillis"),
                bundle.getLong("inferenceOverallOutputLatencyMillis"),
                bundle.getLong("inferenceOutputSafetyCheckLatencyMillis"),
                bundle.getInt("inputSafetyCheckPolicyViolationType"),
                bundle.getInt("inputSafetyCheckSuggestedActionType"),
                bundle.getInt("outputSafetyCheckPolicyViolationType"),
                bundle.getInt("outputSafetyCheckSuggestedActionType"),
                bundle.getBoolean("modelLoaded"),
                bundle.getInt("featureId"),
                bundle.getLong("modelInferenceLatencyMillis"),
                bundle.getDouble("outputTokensPerSecond"),
                bundle.getDouble("inputTokensPerSecond"),
                bundle.getInt("numSamples"),
                (float) bundle.getDouble("cannedResponsesRatio"),
                null,
                bundle.getInt("numSuffixScoreFiltered"),
                bundle.getInt("numPostDeduped"),
                bundle.getLong("inferenceStatefulSuspensionLatencyMillis"),
                bundle.getLong("inferenceStatelessSuspensionLatencyMillis"),
                bundle.getInt("topCannedResponseIndex"),
                bundle.getInt("inferenceStatefulSuspensionCount"),
                bundle.getInt("inferenceStatefulResumptionCount"),
                bundle.getInt("inferenceStatelessSuspensionCount"),
                bundle.getInt("inferenceStatelessResumptionCount"),
                bundle.getInt("requestKind"),
                bundle.getInt("initialQueuePosition"),
                bundle.getInt("featureVersion"),
                bundle.getLong("inferenceStartTimestampMillis"),
                bundle.getLong("callingUserId"),
                bundle.getIntArray("auxiliaryFileTypes"),
                bundle.getInt("callingAppUid"),
                bundle.getString("baseModelPublicVersionName"),
                null,
                bundle.getInt("hintType"),
                bundle.getLong("hintLatencyTotalMillis"),
                null,
                bundle.getInt("inferenceModelType"),
                bundle.getLongArray("timeToFirstTokenMillisArray"),
                bundle.getLong("nativeStartTimeNanos"),
                bundle.getLong("inferenceTurnWaitingLatencyMillis"),
                bundle.getInt("inferenceTurnWaitingStartedCount"),
                bundle.getInt("inferenceTurnWaitingCompletedCount"),
                bundle.getLong("timeIntervalFromPreviousFeatureUseMillis"),
                bundle.getLong("timeIntervalFromPreviousModelUseMillis"),
                null,
                null,
                bundle.getLong("safetyModelLoadingLatencyMillis"),
                bundle.getInt("numImagesPerQuery"),
                bundle.getLong("totalAudioDurationMillis"),
                bundle.getInt("audioEncoderCallCount"),
                bundle.getLong("dmabufRssKbAtInferenceStart"),
                bundle.getLong("dmabufRssKbAtInferenceCompletion"),
                null,
                bundle.getInt("functionCallingStatus"),
                bundle.getInt("sessionStateCacheType"),
                bundle.getInt("functionCallingToolSchemaCharacterCount"),
                bundle.getInt("functionCallingDeclaredToolsCount"),
                bundle.getLong("modelLoadingLatencyMillis"),
                bundle.getInt("clientState"));
    }

    public InferenceEventTraceResult(int customerId, int featureType, int featureVariant, int status, long inferenceLatencyTotalMillis, int numInputTokens, int numOutputTokens, int numDecodeSteps, long inferenceServiceStartLatencyMillis, long inferenceApiCallHandlingLatencyMillis, long inferenceInputSafetyCheckLatencyMillis, long inferenceInputEncodingLatencyMillis, long inferenceOverallOutputLatencyMillis, long inferenceOutputSafetyCheckLatencyMillis, int inputSafetyCheckPolicyViolationType, int inputSafetyCheckSuggestedActionType, int outputSafetyCheckPolicyViolationType, int outputSafetyCheckSuggestedActionType, boolean modelLoaded, int featureId, long modelInferenceLatencyMillis, double outputTokensPerSecond, double inputTokensPerSecond, int numSamples, float cannedResponsesRatio, byte[] speculativeDecodeStatisticsBytes, int numSuffixScoreFiltered, int numPostDeduped, long inferenceStatefulSuspensionLatencyMillis, long inferenceStatelessSuspensionLatencyMillis, int topCannedResponseIndex, int inferenceStatefulSuspensionCount, int inferenceStatefulResumptionCount, int inferenceStatelessSuspensionCount, int inferenceStatelessResumptionCount, int requestKind, int initialQueuePosition, int featureVersion, long inferenceStartTimestampMillis, long callingUserId, int[] auxiliaryFileTypes, int callingAppUid, String baseModelPublicVersionName, byte[] errorDetailsBytes, int hintType, long hintLatencyTotalMillis, byte[] introspectionDetailsBytes, int inferenceModelType, long[] timeToFirstTokenMillisArray, long nativeStartTimeNanos, long inferenceTurnWaitingLatencyMillis, int inferenceTurnWaitingStartedCount, int inferenceTurnWaitingCompletedCount, long timeIntervalFromPreviousFeatureUseMillis, long timeIntervalFromPreviousModelUseMillis, byte[] parallelLoadingLatencyStatsBytes, byte[] serialLoadingLatencyStatsBytes, long safetyModelLoadingLatencyMillis, int numImagesPerQuery, long totalAudioDurationMillis, int audioEncoderCallCount, long dmabufRssKbAtInferenceStart, long dmabufRssKbAtInferenceCompletion, byte[] powerProfileStatisticsBytes, int functionCallingStatus, int sessionStateCacheType, int functionCallingToolSchemaCharacterCount, int functionCallingDeclaredToolsCount, long modelLoadingLatencyMillis, int clientState) {
        this.customerId = customerId;
        this.featureType = featureType;
        this.featureVariant = featureVariant;
        this.status = status;
        this.inferenceLatencyTotalMillis = inferenceLatencyTotalMillis;
        this.numInputTokens = numInputTokens;
        this.numOutputTokens = numOutputTokens;
        this.numDecodeSteps = numDecodeSteps;
        this.inferenceServiceStartLatencyMillis = inferenceServiceStartLatencyMillis;
        this.inferenceApiCallHandlingLatencyMillis = inferenceApiCallHandlingLatencyMillis;
        this.inferenceInputSafetyCheckLatencyMillis = inferenceInputSafetyCheckLatencyMillis;
        this.inferenceInputEncodingLatencyMillis = inferenceInputEncodingLatencyMillis;
        this.inferenceOverallOutputLatencyMillis = inferenceOverallOutputLatencyMillis;
        this.inferenceOutputSafetyCheckLatencyMillis = inferenceOutputSafetyCheckLatencyMillis;
        this.inputSafetyCheckPolicyViolationType = inputSafetyCheckPolicyViolationType;
        this.inputSafetyCheckSuggestedActionType = inputSafetyCheckSuggestedActionType;
        this.outputSafetyCheckPolicyViolationType = outputSafetyCheckPolicyViolationType;
        this.outputSafetyCheckSuggestedActionType = outputSafetyCheckSuggestedActionType;
        this.modelLoaded = modelLoaded;
        this.featureId = featureId;
        this.modelInferenceLatencyMillis = modelInferenceLatencyMillis;
        this.outputTokensPerSecond = outputTokensPerSecond;
        this.inputTokensPerSecond = inputTokensPerSecond;
        this.numSamples = numSamples;
        this.cannedResponsesRatio = cannedResponsesRatio;
        this.speculativeDecodeStatisticsBytes = speculativeDecodeStatisticsBytes;
        this.numSuffixScoreFiltered = numSuffixScoreFiltered;
        this.numPostDeduped = numPostDeduped;
        this.inferenceStatefulSuspensionLatencyMillis = inferenceStatefulSuspensionLatencyMillis;
        this.inferenceStatelessSuspensionLatencyMillis = inferenceStatelessSuspensionLatencyMillis;
        this.topCannedResponseIndex = topCannedResponseIndex;
        this.inferenceStatefulSuspensionCount = inferenceStatefulSuspensionCount;
        this.inferenceStatefulResumptionCount = inferenceStatefulResumptionCount;
        this.inferenceStatelessSuspensionCount = inferenceStatelessSuspensionCount;
        this.inferenceStatelessResumptionCount = inferenceStatelessResumptionCount;
        this.requestKind = requestKind;
        this.initialQueuePosition = initialQueuePosition;
        this.featureVersion = featureVersion;
        this.inferenceStartTimestampMillis = inferenceStartTimestampMillis;
        this.callingUserId = callingUserId;
        this.auxiliaryFileTypes = auxiliaryFileTypes;
        this.callingAppUid = callingAppUid;
        this.baseModelPublicVersionName = baseModelPublicVersionName;
        this.errorDetailsBytes = errorDetailsBytes;
        this.hintType = hintType;
        this.hintLatencyTotalMillis = hintLatencyTotalMillis;
        this.introspectionDetailsBytes = introspectionDetailsBytes;
        this.inferenceModelType = inferenceModelType;
        this.timeToFirstTokenMillisArray = timeToFirstTokenMillisArray;
        this.nativeStartTimeNanos = nativeStartTimeNanos;
        this.inferenceTurnWaitingLatencyMillis = inferenceTurnWaitingLatencyMillis;
        this.inferenceTurnWaitingStartedCount = inferenceTurnWaitingStartedCount;
        this.inferenceTurnWaitingCompletedCount = inferenceTurnWaitingCompletedCount;
        this.timeIntervalFromPreviousFeatureUseMillis = timeIntervalFromPreviousFeatureUseMillis;
        this.timeIntervalFromPreviousModelUseMillis = timeIntervalFromPreviousModelUseMillis;
        this.parallelLoadingLatencyStatsBytes = parallelLoadingLatencyStatsBytes;
        this.serialLoadingLatencyStatsBytes = serialLoadingLatencyStatsBytes;
        this.safetyModelLoadingLatencyMillis = safetyModelLoadingLatencyMillis;
        this.numImagesPerQuery = numImagesPerQuery;
        this.totalAudioDurationMillis = totalAudioDurationMillis;
        this.audioEncoderCallCount = audioEncoderCallCount;
        this.dmabufRssKbAtInferenceStart = dmabufRssKbAtInferenceStart;
        this.dmabufRssKbAtInferenceCompletion = dmabufRssKbAtInferenceCompletion;
        this.powerProfileStatisticsBytes = powerProfileStatisticsBytes;
        this.functionCallingStatus = functionCallingStatus;
        this.sessionStateCacheType = sessionStateCacheType;
        this.functionCallingToolSchemaCharacterCount = functionCallingToolSchemaCharacterCount;
        this.functionCallingDeclaredToolsCount = functionCallingDeclaredToolsCount;
        this.modelLoadingLatencyMillis = modelLoadingLatencyMillis;
        this.clientState = clientState;
    }

    public int getCustomerId() {
        return this.customerId;
    }

    public int getFeatureType() {
        return this.featureType;
    }

    public int getFeatureVariant() {
        return this.featureVariant;
    }

    public int getStatus() {
        return this.status;
    }

    public long getInferenceLatencyTotalMillis() {
        return this.inferenceLatencyTotalMillis;
    }

    public int getNumInputTokens() {
        return this.numInputTokens;
    }

    public int getNumOutputTokens() {
        return this.numOutputTokens;
    }

    public int getNumDecodeSteps() {
        return this.numDecodeSteps;
    }

    public long getInferenceServiceStartLatencyMillis() {
        return this.inferenceServiceStartLatencyMillis;
    }

    public long getInferenceApiCallHandlingLatencyMillis() {
        return this.inferenceApiCallHandlingLatencyMillis;
    }

    public long getInferenceInputSafetyCheckLatencyMillis() {
        return this.inferenceInputSafetyCheckLatencyMillis;
    }

    public long getInferenceInputEncodingLatencyMillis() {
        return this.inferenceInputEncodingLatencyMillis;
    }

    public long getInferenceOverallOutputLatencyMillis() {
        return this.inferenceOverallOutputLatencyMillis;
    }

    public long getInferenceOutputSafetyCheckLatencyMillis() {
        return this.inferenceOutputSafetyCheckLatencyMillis;
    }

    public int getInputSafetyCheckPolicyViolationType() {
        return this.inputSafetyCheckPolicyViolationType;
    }

    public int getInputSafetyCheckSuggestedActionType() {
        return this.inputSafetyCheckSuggestedActionType;
    }

    public int getOutputSafetyCheckPolicyViolationType() {
        return this.outputSafetyCheckPolicyViolationType;
    }

    public int getOutputSafetyCheckSuggestedActionType() {
        return this.outputSafetyCheckSuggestedActionType;
    }

    public boolean isModelLoaded() {
        return this.modelLoaded;
    }

    public int getFeatureId() {
        return this.featureId;
    }

    public long getModelInferenceLatencyMillis() {
        return this.modelInferenceLatencyMillis;
    }

    public double getOutputTokensPerSecond() {
        return this.outputTokensPerSecond;
    }

    public double getInputTokensPerSecond() {
        return this.inputTokensPerSecond;
    }

    public int getNumSamples() {
        return this.numSamples;
    }

    public float getCannedResponsesRatio() {
        return this.cannedResponsesRatio;
    }

    public byte[] getSpeculativeDecodeStatisticsBytes() {
        return this.speculativeDecodeStatisticsBytes;
    }

    public int getNumSuffixScoreFiltered() {
        return this.numSuffixScoreFiltered;
    }

    public int getNumPostDeduped() {
        return this.numPostDeduped;
    }

    public long getInferenceStatefulSuspensionLatencyMillis() {
        return this.inferenceStatefulSuspensionLatencyMillis;
    }

    public long getInferenceStatelessSuspensionLatencyMillis() {
        return this.inferenceStatelessSuspensionLatencyMillis;
    }

    public int getTopCannedResponseIndex() {
        return this.topCannedResponseIndex;
    }

    public int getInferenceStatefulSuspensionCount() {
        return this.inferenceStatefulSuspensionCount;
    }

    public int getInferenceStatefulResumptionCount() {
        return this.inferenceStatefulResumptionCount;
    }

    public int getInferenceStatelessSuspensionCount() {
        return this.inferenceStatelessSuspensionCount;
    }

    public int getInferenceStatelessResumptionCount() {
        return this.inferenceStatelessResumptionCount;
    }

    public int getRequestKind() {
        return this.requestKind;
    }

    public int getInitialQueuePosition() {
        return this.initialQueuePosition;
    }

    public int getFeatureVersion() {
        return this.featureVersion;
    }

    public long getInferenceStartTimestampMillis() {
        return this.inferenceStartTimestampMillis;
    }

    public long getCallingUserId() {
        return this.callingUserId;
    }

    public int[] getAuxiliaryFileTypes() {
        return this.auxiliaryFileTypes;
    }

    public int getCallingAppUid() {
        return this.callingAppUid;
    }

    public String getBaseModelPublicVersionName() {
        return this.baseModelPublicVersionName;
    }

    public byte[] getErrorDetailsBytes() {
        return this.errorDetailsBytes;
    }

    public int getHintType() {
        return this.hintType;
    }

    public long getHintLatencyTotalMillis() {
        return this.hintLatencyTotalMillis;
    }

    public byte[] getIntrospectionDetailsBytes() {
        return this.introspectionDetailsBytes;
    }

    public int getInferenceModelType() {
        return this.inferenceModelType;
    }

    public long getNativeStartTimeNanos() {
        return this.nativeStartTimeNanos;
    }

    public long getInferenceTurnWaitingLatencyMillis() {
        return this.inferenceTurnWaitingLatencyMillis;
    }

    public int getInferenceTurnWaitingStartedCount() {
        return this.inferenceTurnWaitingStartedCount;
    }

    public int getInferenceTurnWaitingCompletedCount() {
        return this.inferenceTurnWaitingCompletedCount;
    }

    public long getTimeIntervalFromPreviousFeatureUseMillis() {
        return this.timeIntervalFromPreviousFeatureUseMillis;
    }

    public long getTimeIntervalFromPreviousModelUseMillis() {
        return this.timeIntervalFromPreviousModelUseMillis;
    }

    public byte[] getParallelLoadingLatencyStatsBytes() {
        return this.parallelLoadingLatencyStatsBytes;
    }

    public byte[] getSerialLoadingLatencyStatsBytes() {
        return this.serialLoadingLatencyStatsBytes;
    }

    public long getSafetyModelLoadingLatencyMillis() {
        return this.safetyModelLoadingLatencyMillis;
    }

    public int getNumImagesPerQuery() {
        return this.numImagesPerQuery;
    }

    public long getTotalAudioDurationMillis() {
        return this.totalAudioDurationMillis;
    }

    public int getAudioEncoderCallCount() {
        return this.audioEncoderCallCount;
    }

    public long getDmabufRssKbAtInferenceStart() {
        return this.dmabufRssKbAtInferenceStart;
    }

    public long getDmabufRssKbAtInferenceCompletion() {
        return this.dmabufRssKbAtInferenceCompletion;
    }

    public byte[] getPowerProfileStatisticsBytes() {
        return this.powerProfileStatisticsBytes;
    }

    public int getFunctionCallingStatus() {
        return this.functionCallingStatus;
    }

    public int getSessionStateCacheType() {
        return this.sessionStateCacheType;
    }

    public int getFunctionCallingToolSchemaCharacterCount() {
        return this.functionCallingToolSchemaCharacterCount;
    }

    public int getFunctionCallingDeclaredToolsCount() {
        return this.functionCallingDeclaredToolsCount;
    }

    public long getModelLoadingLatencyMillis() {
        return this.modelLoadingLatencyMillis;
    }

    public int getClientState() {
        return this.clientState;
    }

    /** Written by hand as field 50, only when not null. */
    public long[] getTimeToFirstTokenMillisArray() {
        return this.timeToFirstTokenMillisArray;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        InferenceEventTraceResultParcelableCreator.writeToParcel(this, dest, flags);
    }
}
