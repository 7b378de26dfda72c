package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ParsedEntity {
    public final long epochMs;
    public final int granularity;
    public final String rawText;
    public final String source;

    public ParsedEntity(long epochMs, int granularity, String rawText, String source) {
        this.epochMs = epochMs;
        this.granularity = granularity;
        this.rawText = rawText;
        this.source = source;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedEntity)) {
            return false;
        }
        ParsedEntity ParsedEntity = (ParsedEntity) other;
        if (this.epochMs != ParsedEntity.epochMs || this.granularity != ParsedEntity.granularity || !Intrinsics.areEqual(this.rawText, ParsedEntity.rawText) || !Intrinsics.areEqual(this.source, ParsedEntity.source)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // requireNonZero makes hashCode throw a NullPointerException when granularity is 0, and
        // rawText and source must not be null here; equals has neither limit.
        return (((((Long.hashCode(this.epochMs) * 31) + Granularity.requireNonZero(this.granularity)) * 31) + this.rawText.hashCode()) * 31) + this.source.hashCode();
    }

    public String toString() {
        // An unknown granularity prints as "null".
        return "ParsedEntity(epochMs=" + this.epochMs + ", granularity=" + Granularity.name(this.granularity) + ", rawText=" + this.rawText + ", source=" + this.source + ')';
    }
}
