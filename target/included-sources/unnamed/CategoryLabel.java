package unnamed;

import kotlin.enums.EnumEntriesKt;

/**
 * Defines supported high-level classification labels applied to notifications.
 */
public enum CategoryLabel {
    /**
     * The ids are 0, 1, 2, 3 and 6, leaving 4 and 5 unused. Each id matches the
     * NotificationCategory constant of the same name.
     */
    UNKNOWN(0, "Unknown"),
    SOCIAL(1, "Social"),
    NEWS(2, "News"),
    /**
     * The label is shortened to "Promo".
     */
    PROMOTION(3, "Promo"),
    RECOMMENDATION(6, "Recommendation");

    public static final CategoryIdMapper lookup;

    public final int categoryId;
    public final String label;

    static {
        EnumEntriesKt.enumEntries(values());
        lookup = new CategoryIdMapper(null);
    }

    CategoryLabel(int id, String label) {
        this.categoryId = id;
        this.label = label;
    }
}
