package unnamed;

import kotlin.enums.EnumEntriesKt;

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
        EnumEntriesKt.enumEntries(MatchMode.values());
    }
}
