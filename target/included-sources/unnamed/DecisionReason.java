package unnamed;

import kotlin.enums.EnumEntriesKt;

/**
 * Stored in DefaultBundleResult next to the bundle it accompanies.
 */
public enum DecisionReason {
    APP_OVERRIDE,
    PLAY_STORE_CATEGORY,
    APP_CATEGORY,
    UNKNOWN;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
