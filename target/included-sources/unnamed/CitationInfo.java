package unnamed;

import com.google.common.collect.ImmutableList;

/** Where a reply's text came from: its citation spans, in the order the service gave them. */
public final class CitationInfo {
    private final ImmutableList citationSpans;

    public CitationInfo(ImmutableList citationSpans) {
        this.citationSpans = citationSpans;
    }

    public final ImmutableList getCitationSpans() {
        return this.citationSpans;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CitationInfo && this.citationSpans.equals(((CitationInfo) o).citationSpans);
    }

    @Override
    public final int hashCode() {
        return this.citationSpans.hashCode();
    }

    @Override
    public final String toString() {
        return "CitationInfo{citationSpans=" + this.citationSpans + "}";
    }
}
