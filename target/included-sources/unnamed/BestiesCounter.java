package unnamed;

/** The counts BestiesNotificationProcessor reports through its metrics. */
public enum BestiesCounter {
    PRIORITIZED_CHANNELS,
    REMOVED_BESTIES
}
