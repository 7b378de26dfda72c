package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * One batch's summaries paired with its batchSignature. Both fields must be non-null before equals
 * or hashCode is used, and the no-arg constructor leaves them null.
 */
public final class BatchSummary {
    private ImmutableList summaries;
    private String batchSignature;

    public BatchSummary() {
    }

    public BatchSummary(ImmutableList summaries, String batchSignature) {
        this();
        this.summaries = summaries;
        this.batchSignature = batchSignature;
    }

    public final ImmutableList getSummaries() {
        return summaries;
    }

    public final String getBatchSignature() {
        return batchSignature;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (other instanceof BatchSummary) {
            BatchSummary that = (BatchSummary) other;
            return java.util.Objects.equals(summaries, that.getSummaries())
                    && batchSignature.equals(that.getBatchSignature());
        }

        return false;
    }

    public final int hashCode() {
        // 0xF4243 is 1000003, the same multiplier applied on the next line.
        int hash = 0xF4243;

        int result = (summaries.hashCode() ^ hash) * 1000003;

        return result ^ batchSignature.hashCode();
    }

    public final String toString() {
        return "BatchSummary{summaries=" + summaries + ", batchSignature=" + batchSignature + "}";
    }
}
