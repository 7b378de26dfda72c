package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum TaskType {
    ORGANIZER(40L),
    SUMMARIZATION(41L),
    NAIH(44L),
    MASTER(45L);

    /**
     * Ids are not contiguous, because 42 and 43 are skipped, so don't derive them from ordinal().
     */
    public final long id;

    static {
        EnumEntriesKt.enumEntries(values());
    }

    TaskType(long id) {
        this.id = id;
    }
}
