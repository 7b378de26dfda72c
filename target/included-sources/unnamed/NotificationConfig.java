package unnamed;

/** The notification flags (NotificationFlags) AdjustmentManager follows. */
public final class NotificationConfig {
    public final boolean enableCnaLogging;
    public final boolean enableSmartReplyMerging;
    public final boolean enablePixelSpoonSuggestionsAnimation;

    public NotificationConfig(boolean enableCnaLogging, boolean enableSmartReplyMerging,
            boolean enablePixelSpoonSuggestionsAnimation) {
        this.enableCnaLogging = enableCnaLogging;
        this.enableSmartReplyMerging = enableSmartReplyMerging;
        this.enablePixelSpoonSuggestionsAnimation = enablePixelSpoonSuggestionsAnimation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NotificationConfig)) {
            return false;
        }
        NotificationConfig config = (NotificationConfig) other;
        return enableCnaLogging == config.enableCnaLogging
                && enableSmartReplyMerging == config.enableSmartReplyMerging
                && enablePixelSpoonSuggestionsAnimation == config.enablePixelSpoonSuggestionsAnimation;
    }

    @Override
    public int hashCode() {
        return (enableCnaLogging ? 4 : 0) | (enableSmartReplyMerging ? 2 : 0) | (enablePixelSpoonSuggestionsAnimation ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NotificationConfig(enableCnaLogging=" + enableCnaLogging + ", enableSmartReplyMerging="
                + enableSmartReplyMerging + ", enablePixelSpoonSuggestionsAnimation="
                + enablePixelSpoonSuggestionsAnimation + ")";
    }
}
