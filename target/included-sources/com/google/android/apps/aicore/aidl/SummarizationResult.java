package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import unnamed.SafetyContext;
import unnamed.MessageBase;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList;
import unnamed.TextMessage;

/**
 * Holds summarization output as either plain replies or per-batch replies, plus an input ratio and
 * an optional trace and metadata.
 */
public class SummarizationResult extends MessageBase implements DecoratableResult {
    private final InferenceEventTraceResult inferenceEventTraceResult;
    private final float processedInputRatio;
    private final ImmutableList<LLMReply> results;
    private final ImmutableList<SummarizationBatchReply> batchResults;
    private final LegionResultMetadata legionResultMetadata;

    public SummarizationResult(List<LLMReply> results, InferenceEventTraceResult inferenceEventTraceResult,
                               float processedInputRatio, List<SummarizationBatchReply> batchResults, LegionResultMetadata legionResultMetadata) {
        this.results = ImmutableList.copyOf(results);
        this.inferenceEventTraceResult = inferenceEventTraceResult;
        this.processedInputRatio = processedInputRatio;
        // Null batchResults means the result is not batched. getBatchedInferenceResultsForSafety
        // relies on that null to return an empty list.
        this.batchResults = (batchResults == null) ? null : ImmutableList.copyOf(batchResults);
        this.legionResultMetadata = legionResultMetadata;
    }

    public static SummarizationResult create(List<LLMReply> results, float processedInputRatio) {
        return new SummarizationResult(results, null, processedInputRatio, null, null);
    }

    public static SummarizationResult create(List<LLMReply> results, float processedInputRatio, LegionResultMetadata legionResultMetadata) {
        return new SummarizationResult(results, null, processedInputRatio, null, legionResultMetadata);
    }

    public static SummarizationResult createBatchResults(List<SummarizationBatchReply> batchResults, float processedInputRatio) {
        // Batched results carry an empty reply list, so the unbatched safety methods return empty
        // lists for them.
        return new SummarizationResult(ImmutableList.of(), null, processedInputRatio, batchResults, null);
    }

    public static final Bundleable$Reader READER = new Bundleable$Reader<SummarizationResult>() {
        @Override
        public SummarizationResult fromParcel(Parcel parcel) {
            // Fields are read in a fixed order: reply list, trace, ratio, batch list, metadata.
            // The writer must emit the same sequence, or every later field is misread.
            List<LLMReply> results = parcel.readParcelableList(new ArrayList(), LLMReply.class.getClassLoader());
            InferenceEventTraceResult resultEventTrace = parcel.readParcelable(InferenceEventTraceResult.class.getClassLoader());
            float processedInputRatio = parcel.readFloat();
            List<SummarizationBatchReply> batchResults = parcel.readParcelableList(new ArrayList(), SummarizationBatchReply.class.getClassLoader());
            LegionResultMetadata legionResultMetadata = parcel.readParcelable(LegionResultMetadata.class.getClassLoader());
            return new SummarizationResult(results, resultEventTrace, processedInputRatio, batchResults, legionResultMetadata);
        }
    };

    public static final Parcelable.Creator<SummarizationResult> CREATOR = new SummarizationResultParcelableCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        SummarizationResultParcelableCreator.writeToParcel(this, parcel, flags);
    }

    public ImmutableList<LLMReply> getResults() {
        return results;
    }

    public float getProcessedInputRatio() {
        return processedInputRatio;
    }

    public ImmutableList<SummarizationBatchReply> getBatchResults() {
        return batchResults;
    }

    @Override
    public InferenceEventTraceResult getInferenceEventTraceResult() {
        return inferenceEventTraceResult;
    }

    public LegionResultMetadata getLegionResultMetadata() {
        return legionResultMetadata;
    }

    @Override
    public SummarizationResult withInferenceEventTraceResult(InferenceEventTraceResult inferenceEventTraceResult) {
        return new SummarizationResult(results, inferenceEventTraceResult, processedInputRatio, batchResults,
                legionResultMetadata);
    }

    /**
     * Summaries carry no images, so there is never anything to check here.
     */
    public ImmutableList getInferenceImageResultsForSafety(
            SafetyContext safetyConfig, TextMessage queryMessageForSafety) {
        return ImmutableList.of();
    }

    public ImmutableList getInferenceResultsForSafety(
            SafetyContext safetyConfig, TextMessage queryMessageForSafety) {
        ImmutableList inferenceResultsForSafety =
                getResults().stream()
                        .map(reply -> reply.getText())
                        .collect(ImmutableList.toImmutableList());
        return inferenceResultsForSafety;
    }

    /**
     * Holds one PolicyScores per reply, in the same order as getInferenceResultsForSafety, so the
     * entries line up by index.
     */
    public ImmutableList getPolicyScoresForSafety() {
        return getResults().stream()
                .map(reply -> PolicyScores.create(reply.getPolicyScores()))
                .collect(ImmutableList.toImmutableList());
    }

    /**
     * Batched summaries carry no images either.
     */
    public ImmutableList getBatchedInferenceImageResultsForSafety(
            SafetyContext safetyConfig, TextMessage queryMessageForSafety) {
        return ImmutableList.of();
    }

    public ImmutableList getBatchedInferenceResultsForSafety(
            SafetyContext safetyConfig, TextMessage queryMessageForSafety) {
        if (batchResults == null) {
            return ImmutableList.of();
        }
        // This gives one inner list per batch reply, in batch order. For example, batches holding
        // 3 and 1 replies give [[t1, t2, t3], [t4]].
        ImmutableList batchedInferenceTextResultsForSafety =
                batchResults.stream()
                        .map(
                                batchReply ->
                                        repliesToStrings(batchReply.getReplies())
                                                .collect(ImmutableList.toImmutableList()))
                        .collect(ImmutableList.toImmutableList());
        return batchedInferenceTextResultsForSafety;
    }

    private static Stream<String> repliesToStrings(List<LLMReply> replies) {
        return replies.stream().map(reply -> reply.getText());
    }
}
