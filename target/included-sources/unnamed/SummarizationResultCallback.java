package unnamed;

import com.google.android.apps.aicore.aidl.ISummarizationResultCallback$Stub;
import com.google.android.apps.aicore.aidl.InferenceEventTraceResult;
import com.google.android.apps.aicore.aidl.LLMReply;
import com.google.android.apps.aicore.aidl.SummarizationBatchReply;
import com.google.android.apps.aicore.aidl.SummarizationResult;

import java.util.Comparator;
import com.google.common.collect.ImmutableList;

/**
 * Turns the service's summarization reply into a SummarizationResult2 and passes it to the
 * callback. Failure codes are forwarded unchanged.
 */
final class SummarizationResultCallback extends ISummarizationResultCallback$Stub {
    final InferenceCallbacks callback;

    public SummarizationResultCallback(InferenceCallbacks callback) {
        super();
        this.callback = callback;
    }

    public final void onSummarizationInferenceFailure(int errorCode) {
        callback.onFailure(errorCode);
    }

    public final void onSummarizationInferenceSuccess(SummarizationResult result) {
        // A null batch list selects the single-result path. Only this path fills summaries;
        // batchSummaries stays null.
        if (result.getBatchResults() == null) {
            ImmutableList.Builder replyItems = ImmutableList.builderWithExpectedSize(4);

            for (LLMReply reply : result.getResults()) {
                replyItems.add(new ResponseItem(reply.getText(), reply.getScore()));
            }

            // Replies are ordered by score, highest first, using the reversed key from
            // DispatchFunction(0).
            ImmutableList sortedReplies = ImmutableList.sortedCopyOf(Comparator.comparing(new DispatchFunction(0)).reversed(), replyItems.build());

            float inputRatio = result.getProcessedInputRatio();
            InferenceEventTraceResult traceResult = result.getInferenceEventTraceResult();

            LegionMetadata legionMetadata = SummaryClient.toLegionMetadata(result.getLegionResultMetadata());
            ImmutableList summaryResults = ImmutableList.copyOf(sortedReplies);

            SummarizationResult2 summaryResult = new SummarizationResult2(summaryResults, null,
                    inputRatio, traceResult, legionMetadata);

            callback.onSuccess(summaryResult);

            return;
        }

        // Batch path: each batch's replies are sorted the same way and paired with that batch's
        // signature.
        ImmutableList.Builder batchItems = ImmutableList.builderWithExpectedSize(4);

        for (SummarizationBatchReply batchReply : result.getBatchResults()) {
            ImmutableList.Builder replyItems = ImmutableList.builderWithExpectedSize(4);
            for (LLMReply reply : batchReply.getReplies()) {
                replyItems.add(new ResponseItem(reply.getText(),
                        reply.getScore()));
            }

            ImmutableList resultList = ImmutableList.sortedCopyOf(Comparator.comparing(new DispatchFunction(0)).reversed(), replyItems.build());
            BatchSummaryBuilder batchSummary = new BatchSummaryBuilder();

            batchSummary.summaries = ImmutableList.copyOf(resultList);

            String reason = batchReply.getBatchSignature();
            // A batch without a signature throws NullPointerException out of this method. In that
            // case neither onSuccess nor onFailure is called for the whole result.
            if (reason != null) {
                batchSummary.batchSignature = reason;
                if (batchSummary.summaries == null || batchSummary.batchSignature == null) {
                    StringBuilder missing = new StringBuilder();
                    if (batchSummary.summaries == null) {
                        missing.append(" summaries");
                    }
                    if (batchSummary.batchSignature == null) {
                        missing.append(" batchSignature");
                    }
                    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                }
                batchItems.add(new BatchSummary((ImmutableList) batchSummary.summaries, (String) batchSummary.batchSignature));
            } else {
                throw new NullPointerException("Null batchSignature");
            }
        }

        ImmutableList batchSummaries = batchItems.build();
        float processedInputRatio = result.getProcessedInputRatio();

        InferenceEventTraceResult traceResult = result.getInferenceEventTraceResult();
        LegionMetadata metadata = SummaryClient.toLegionMetadata(result.getLegionResultMetadata());

        ImmutableList emptySummaries = ImmutableList.of();
        ImmutableList batchSummaryList = ImmutableList.copyOf(batchSummaries);

        // In this shape, summaries is taken from dgd.a and the replies are carried in
        // batchSummaryList.
        SummarizationResult2 summaryResult = new SummarizationResult2(emptySummaries,
                batchSummaryList, processedInputRatio, traceResult, metadata);

        callback.onSuccess(summaryResult);
    }
}
