package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.core.os.UserManagerCompat;

/** Whether the user's storage is unlocked, and the clean-up of the receiver waiting for it. */
public final class UserUnlockState {

    private UserUnlockState() {
    }

    public static boolean isUnlocked(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }

    /** Unregisters the receiver; one that is no longer registered is left alone. */
    public static void unregister(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // Already unregistered by the other path.
        }
    }
}
