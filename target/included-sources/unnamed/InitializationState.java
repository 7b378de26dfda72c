package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum InitializationState {
    /**
     * Ordinals follow declaration order, so appending new states keeps existing ordinals stable.
     */
    STATE_UNKNOWN, STATE_INITIALIZING, STATE_UNINITIALIZED, STATE_READY, STATE_INITIALIZE_FAILED, STATE_DISABLED;

    static {
        EnumEntriesKt.enumEntries(InitializationState.values());
    }

    private InitializationState() {
    }
}
