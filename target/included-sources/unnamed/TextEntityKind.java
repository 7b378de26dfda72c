package unnamed;

import kotlin.enums.EnumEntriesKt;

/**
 * Constant order fixes ordinal() values; add new constants only at the end.
 */
public enum TextEntityKind {
    OTP,
    DATE,
    DATE_TIME;

    static {
        EnumEntriesKt.enumEntries(values());
    }

    private TextEntityKind() {
    }

}
