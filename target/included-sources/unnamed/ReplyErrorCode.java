package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum ReplyErrorCode {
    UNKNOWN,
    ERROR_BAD_INPUT_TEXT_EMPTY,
    ERROR_BAD_INPUT_SENDER_EMPTY,
    ERROR_BAD_INPUT_NOTIFICATION,
    ERROR_API_DISABLED,
    ERROR_API_NOT_IMPLEMENTED,
    ERROR_API_NOT_READY;

    static {
        // Registration runs during class initialization, that is, on first use of any constant.
        EnumEntriesKt.enumEntries(values());
    }
}
