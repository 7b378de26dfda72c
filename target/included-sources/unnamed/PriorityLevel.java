package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum PriorityLevel {
    /**
     * Declaration order is the ranking. PriorityComparator2 sorts handlers with compareTo, so
     * reordering these changes handler order.
     */
    LOW,
    MEDIUM,
    HIGH;

    private PriorityLevel() { }

    static {
        EnumEntriesKt.enumEntries(PriorityLevel.values());
    }
}
