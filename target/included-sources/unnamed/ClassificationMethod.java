package unnamed;

import kotlin.enums.EnumEntriesKt;

/**
 * UNKNOWN is the value HighlightResult's flag constructor substitutes when bit 64 is set.
 */
public enum ClassificationMethod {
    UNKNOWN,
    PREDICT_RULE_PROVIDED,
    PREDICT_CONTENT,
    PREDICT_EXEMPTION_EXCLUDED_PACKAGE,
    PREDICT_EXEMPTION_GROUP_SUMMARY,
    PREDICT_EXEMPTION_UNSUPPORTED_NOTIFICATION_CATEGORY,
    PREDICT_EXEMPTION_DUPLICATE_NOTIFICATION,
    PREDICT_EXEMPTION_UNSUPPORTED_LANGUAGE,
    PREDICT_EXEMPTION_EXCLUDED_PLAY_STORE_CATEGORY;

    public static final CategoryIdMapper Companion;

    static {
        EnumEntriesKt.enumEntries(values());
        Companion = new CategoryIdMapper(null);
    }
}
