package unnamed;

import kotlin.enums.EnumEntriesKt;

/**
 * States describing request completion results.
 */
public enum RequestState {
    /** No request state. */
    STATE_NONE,
    /** The request failed. */
    STATE_REQUEST_FAILED,
    /** The request completed successfully. */
    STATE_REQUEST_COMPLETED;

    static {
        // Runs at class initialization over all three constants.
        EnumEntriesKt.enumEntries(values());
    }
}
