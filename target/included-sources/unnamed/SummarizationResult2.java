package unnamed;

import com.google.android.apps.aicore.aidl.InferenceEventTraceResult;
import com.google.common.collect.ImmutableList;

/**
 * SummarizationResultCallback builds one of two shapes. Either summaries holds the replies and
 * batchSummaries is null, or batchSummaries holds the per-batch results.
 */
public final class SummarizationResult2 {
    private ImmutableList summaries;
    private ImmutableList batchSummaries;
    private float processedInputRatio;
    private InferenceEventTraceResult inferenceEventTraceResult;
    private LegionMetadata legionResultMetadata;

    public SummarizationResult2() {
    }

    public SummarizationResult2(ImmutableList summaries,
                                ImmutableList batchSummaries,
                                float processedInputRatio,
                                InferenceEventTraceResult inferenceEventTraceResult,
                                LegionMetadata legionResultMetadata) {
        this();

        // Only summaries is mandatory. batchSummaries, the trace result and the metadata may be
        // null.
        if (summaries == null) {
            throw new NullPointerException("Null summaries");
        }
        this.summaries = summaries;
        this.batchSummaries = batchSummaries;
        this.processedInputRatio = processedInputRatio;
        this.inferenceEventTraceResult = inferenceEventTraceResult;
        this.legionResultMetadata = legionResultMetadata;
    }

    public final float getProcessedInputRatio() {
        return processedInputRatio;
    }

    public final InferenceEventTraceResult getInferenceEventTraceResult() {
        return inferenceEventTraceResult;
    }

    public final LegionMetadata getLegionResultMetadata() {
        return legionResultMetadata;
    }

    public final ImmutableList getBatchSummaries() {
        return batchSummaries;
    }

    public final ImmutableList<ResponseItem> getSummaries() {
        return summaries;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof SummarizationResult2)) {
            return false;
        }

        SummarizationResult2 that = (SummarizationResult2) other;

        if (!java.util.Objects.equals(summaries, that.getSummaries())) {
            return false;
        }

        ImmutableList batchSummaries = this.batchSummaries;
        // Each nullable field equals only null when null, matching the 0 that hashCode uses for
        // it.
        boolean areBatchSummariesEqual = batchSummaries == null
                ? that.getBatchSummaries() == null
                : java.util.Objects.equals(batchSummaries, that.getBatchSummaries());

        if (!areBatchSummariesEqual) {
            return false;
        }

        // Comparing bit patterns keeps equals consistent with hashCode. NaN equals NaN, while 0.0
        // and -0.0 differ.
        if (Float.floatToIntBits(processedInputRatio) != Float.floatToIntBits(that.getProcessedInputRatio())) {
            return false;
        }

        InferenceEventTraceResult inferenceEventTraceResult = this.inferenceEventTraceResult;

        boolean areTraceResultEquals = inferenceEventTraceResult == null
                ? that.getInferenceEventTraceResult() == null
                : inferenceEventTraceResult.equals(that.getInferenceEventTraceResult());

        if (!areTraceResultEquals) {
            return false;
        }

        LegionMetadata legionResultMetadata = this.legionResultMetadata;

        return legionResultMetadata == null
                ? that.getLegionResultMetadata() == null
                : legionResultMetadata.equals(that.getLegionResultMetadata());
    }

    public final int hashCode() {
        int h_0 = summaries.hashCode() ^ 0xF4243;
        h_0 *= 1000003;

        ImmutableList batchSummaries = this.batchSummaries;
        h_0 = (h_0 ^ (batchSummaries == null ? 0 : batchSummaries.hashCode())) * 1000003;
        h_0 ^= Float.floatToIntBits(processedInputRatio);
        h_0 *= 1000003;

        h_0 ^= inferenceEventTraceResult == null ? 0 : inferenceEventTraceResult.hashCode();
        h_0 *= 1000003;

        LegionMetadata legionResultMetadata = this.legionResultMetadata;

        return h_0 ^ (legionResultMetadata == null ? 0 : legionResultMetadata.hashCode());
    }

    public final String toString() {
        LegionMetadata legionResultMetadata = this.legionResultMetadata;
        InferenceEventTraceResult inferenceEventTraceResult = this.inferenceEventTraceResult;
        ImmutableList batchSummaries = this.batchSummaries;

        String summary = summaries.toString();
        // String.valueOf prints "null" for the nullable fields. summaries is called directly
        // because the full constructor rejects null.
        String batchSummary = String.valueOf(batchSummaries);
        String eventTraceResult = String.valueOf(inferenceEventTraceResult);
        String metadata = String.valueOf(legionResultMetadata);

        return "SummarizationResult{" +
                "summaries=" + summary +
                ", batchSummaries=" + batchSummary +
                ", processedInputRatio=" + processedInputRatio +
                ", inferenceEventTraceResult=" + eventTraceResult +
                ", legionResultMetadata=" + metadata +
                "}";
    }
}
