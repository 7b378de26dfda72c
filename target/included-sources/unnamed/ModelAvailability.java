package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum ModelAvailability {
    UNAVAILABLE,
    DOWNLOADABLE,
    DOWNLOADING,
    AVAILABLE,
    UNKNOWN;

    static {
        // Registers every constant with CategorySetUtils once, when the enum is first initialized.
        EnumEntriesKt.enumEntries(values());
    }

    ModelAvailability() {
    }
}
