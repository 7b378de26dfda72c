package unnamed;

import kotlin.enums.EnumEntriesKt;

/**
 * Enumerates specific content categories such as game, audio, video, and news.
 */
public enum CategoryId {
    /**
     * Ids run from -1 to 8, so each categoryId is one less than its ordinal.
     */
    CATEGORY_UNDEFINED(-1), CATEGORY_GAME(0),
    CATEGORY_AUDIO(1), CATEGORY_VIDEO(2),
    CATEGORY_IMAGE(3), CATEGORY_SOCIAL(4),
    CATEGORY_NEWS(5), CATEGORY_MAPS(6),
    CATEGORY_PRODUCTIVITY(7), CATEGORY_ACCESSIBILITY(8);

    public static final CategoryIndexMapper lookup;

    public final int categoryId;

    static {
        EnumEntriesKt.enumEntries(values());
        // Constants exist before this block runs, and lookup is assigned only after the check
        // passes.
        lookup = new CategoryIndexMapper(null);
    }

    private CategoryId(int id) {
        this.categoryId = id;
    }
}
