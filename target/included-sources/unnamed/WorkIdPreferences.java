package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

/** The id counters WorkManager keeps in its database's preference table. */
public final class WorkIdPreferences {
    public static final String NEXT_JOB_SCHEDULER_ID = "next_job_scheduler_id";

    private WorkIdPreferences() {
    }

    /** Stores the job scheduler id the next call hands out. */
    public static void setNextJobSchedulerId(WorkDatabase database, int id) {
        database.preferenceDao().insertPreference(new Preference(NEXT_JOB_SCHEDULER_ID, (long) id));
    }
}
