package unnamed;

import androidx.work.impl.WorkDatabase;

/** Holds WorkManager's database and reads the values it keeps in its preferences. */
public final class WorkDatabaseHolder {
    public final WorkDatabase database;

    public WorkDatabaseHolder(WorkDatabase database) {
        this.database = database;
    }

    /** When all work was last cancelled, in milliseconds; 0 when never. */
    public long readLong() {
        Long value = database.preferenceDao().getLongValue("last_cancel_all_time_ms");
        return value != null ? value : 0L;
    }
}
