package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum CollectionMode {
    EARLY_BUNDLE,
    ALL_COLLECTED;

    static {
        // Validates the enum's constants once, when the class loads.
        EnumEntriesKt.enumEntries(values());
    }
}
