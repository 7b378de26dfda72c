package unnamed;

import kotlin.enums.EnumEntriesKt;

/**
 * Defines broad high-level content categories (social, game, news, etc.).
 */
public enum NotificationCategory {

    /**
     * Ids 0 to 7 follow declaration order, so each categoryId equals its ordinal.
     */
    CATEGORY_UNKNOWN(0, "category unknown"),
    CATEGORY_SOCIAL(1, "category social"),
    CATEGORY_NEWS(2, "category news"),
    CATEGORY_PROMOTION(3, "category promotion"),
    CATEGORY_GAME(4, "category game"),
    CATEGORY_ACCESSIBILITY(5, "category accessibility"),
    CATEGORY_RECOMMENDATION(6, "category recommendation"),
    CATEGORY_PRIMARY(7, "category primary");

    public static final CategoryIndexMapper lookup;

    public final int categoryId;
    public final String label;

    static {
        EnumEntriesKt.enumEntries(values());
        // Assigned only after requireAll has checked all constants.
        lookup = new CategoryIndexMapper(null);
    }

    NotificationCategory(int id, String label) {
        this.categoryId = id;
        this.label = label;
    }
}
