package unnamed;

import android.util.LruCache;

/**
 * The classification sessions of SmartActionsHelper by notification key, for the most recent
 * notifications. A session pushed out of the cache destroys its classifier, which it owns.
 */
public final class ResultCache extends LruCache<String, ClassificationSession> {
    private static final int MAX_SESSIONS = 50;

    public ResultCache() {
        super(MAX_SESSIONS);
    }

    @Override
    protected void entryRemoved(boolean evicted, String key, ClassificationSession oldValue,
            ClassificationSession newValue) {
        if (oldValue != newValue) {
            oldValue.destroyClassifier();
        }
    }
}
