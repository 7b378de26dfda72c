package unnamed;

import androidx.work.Logger;

/** The log tag of the tracking of work constraints. */
public final class ConstraintsTracking {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    private ConstraintsTracking() {
    }
}
