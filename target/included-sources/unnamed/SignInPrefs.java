package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefs {
    public static SignInPrefs instance;
    /**
     * This static lock is separate from each instance's prefsLock. getString takes only the
     * per-instance lock.
     */
    public static final Lock LOCK = new ReentrantLock();
    private final Lock prefsLock = new ReentrantLock();
    private final SharedPreferences prefs;

    public SignInPrefs(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public final String getString(String key) {
        this.prefsLock.lock();
        try {
            // Returns null when the key is absent.
            return this.prefs.getString(key, null);
        } finally {
            this.prefsLock.unlock();
        }
    }
}
