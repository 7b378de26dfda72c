package unnamed;

import java.util.List;

public final class BatchSummaryBuilder {
    public List summaries;
    public Object batchSignature;

    public BatchSummaryBuilder(byte[] unused) {
        this();
    }

    public BatchSummaryBuilder() {
    }

    /**
     * Only summaries is reset; batchSignature keeps its value.
     */
    public final void clear() {
        summaries = null;
    }

    public BatchSummaryBuilder(int unused) {
    }
}
