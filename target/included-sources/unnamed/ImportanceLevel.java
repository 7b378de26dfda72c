package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum ImportanceLevel {
    NONE(0),
    HIGHLIGHT_AND_ALERT(1),
    HIGHLIGHT(2),
    LOW(3),
    BUNDLE(4),
    BLOCK(5);

    public static final DeferredAwaiter valueLookup;
    /**
     * Each value equals its ordinal today. Keeping it explicit means reordering the constants
     * cannot change it.
     */
    public final int value;

    static {
        EnumEntriesKt.enumEntries(ImportanceLevel.values());
        valueLookup = new DeferredAwaiter(0);
    }

    private ImportanceLevel(int value) {
        this.value = value;
    }
}
