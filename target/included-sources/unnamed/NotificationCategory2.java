package unnamed;

import kotlin.enums.EnumEntriesKt;

/**
 * Each label is the display-case form of its constant, e.g. PROMO has "Promo".
 */
public enum NotificationCategory2 {
    NEWS("News"),
    PROMO("Promo"),
    SOCIAL("Social"),
    RECOMMENDATION("Recommendation"),
    UNKNOWN("Unknown");

    public final String label;
    public static final PersonFormatter2 LOOKUP;


    private NotificationCategory2(String label) {
        this.label = label;
    }

    static {
        EnumEntriesKt.enumEntries(values());
        LOOKUP = new PersonFormatter2();
    }
}
