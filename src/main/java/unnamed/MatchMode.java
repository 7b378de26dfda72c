package unnamed;

/**
 * Reordering these constants changes their ordinal() values; add new ones last.
 */
public enum MatchMode {
    PREFIX,
    SUFFIX,
    EXACT,
    CONTAIN;

    private MatchMode() {
    }

    static {
        dvr.n(MatchMode.values());
    }
}
