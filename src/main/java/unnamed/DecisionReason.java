package unnamed;

/**
 * Stored in DefaultBundleResult next to the bundle it accompanies.
 */
public enum DecisionReason {
    APP_OVERRIDE,
    PLAY_STORE_CATEGORY,
    APP_CATEGORY,
    UNKNOWN;

    static {
        CategorySetUtils.enumEntries(values());
    }
}
