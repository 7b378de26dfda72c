package unnamed;

import java.util.Objects;

/**
 * One cited part of a reply (made from the service's CitationSource): the text from startIndex to
 * endIndex comes from uri under license.
 */
public final class CitationSpan {
    public final int startIndex;
    public final int endIndex;
    public final String uri;
    public final String license;

    public CitationSpan(int startIndex, int endIndex, String uri, String license) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.uri = uri;
        this.license = license;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CitationSpan)) {
            return false;
        }
        CitationSpan other = (CitationSpan) o;
        return startIndex == other.startIndex && endIndex == other.endIndex
                && Objects.equals(uri, other.uri) && Objects.equals(license, other.license);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startIndex, endIndex, uri, license);
    }

    @Override
    public String toString() {
        return "CitationSpan{startIndex=" + startIndex + ", endIndex=" + endIndex + ", uri=" + uri
                + ", license=" + license + "}";
    }
}
