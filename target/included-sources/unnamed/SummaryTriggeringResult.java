package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outcome of a trigger check. Every positive result built by the checker carries an empty reason.
 */
public final class SummaryTriggeringResult {
    public final boolean shouldGenerateSummary;
    public final String noSummaryReason;

    public SummaryTriggeringResult(boolean shouldGenerateSummary, String noSummaryReason) {
        this.shouldGenerateSummary = shouldGenerateSummary;
        this.noSummaryReason = noSummaryReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryTriggeringResult)) {
            return false;
        }
        SummaryTriggeringResult eggsResult = (SummaryTriggeringResult) other;
        return this.shouldGenerateSummary == eggsResult.shouldGenerateSummary && Intrinsics.areEqual(this.noSummaryReason, eggsResult.noSummaryReason);
    }

    @Override
    public final int hashCode() {
        // noSummaryReason must be non-null here. Every result the checker builds passes a string.
        return (HashUtil.hashBoolean(this.shouldGenerateSummary) * 31) + this.noSummaryReason.hashCode();
    }

    @Override
    public final String toString() {
        return "SummaryTriggeringResult(shouldGenerateSummary=" + this.shouldGenerateSummary + ", noSummaryReason=" + this.noSummaryReason + ")";
    }
}
