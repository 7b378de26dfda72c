package unnamed;

/**
 * Holds one BooleanFlag per key string. The second constructor argument is the boolean given with
 * each key, true for CNA logging, prewarm and OTP suggestions.
 */
public final class NotificationFlags {
    /**
     * Shared instance; every flag is static, so it carries no state of its own.
     */
    public static final NotificationFlags INSTANCE = new NotificationFlags();

    /** The value of an unset int metric. */
    public static final int DEFAULT_VALUE = 0;

    /** The language-detection count of an unsupported language (1 success, 2 failure). */
    public static final int DETECTED = 1;
    public static final int NOT_DETECTED = 2;
    public static final int UNSUPPORTED_LANGUAGE = 3;

    public static final BooleanFlag cnaLoggingEnabled = new BooleanFlag("Notification__enable_cna_logging", true);
    public static final BooleanFlag smartReplyMergingEnabled = new BooleanFlag("Notification__enable_smart_reply_merging", false);
    public static final BooleanFlag pixelSpoonAnimationEnabled = new BooleanFlag("Notification__enable_pixel_spoon_suggestions_animation", false);
    public static final BooleanFlag pixelSpoonVisibilityEventsEnabled = new BooleanFlag("Notification__enable_pixel_spoon_notification_visibility_events", false);
    public static final BooleanFlag notificationServicesPrewarmEnabled = new BooleanFlag("Notification__enable_notification_services_prewarm", true);

    public static final BooleanFlag otpInSmartSuggestionEnabled = new BooleanFlag("Notification__enable_otp_in_smart_suggestion", true);
}
