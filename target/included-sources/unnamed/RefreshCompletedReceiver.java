package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered in the nonpersistent process: when the other process announces that the file group
 * was fetched, this process refreshes it too, so its callbacks get the files.
 */
public final class RefreshCompletedReceiver extends BroadcastReceiver {
    private final MddUpdater updater;

    public RefreshCompletedReceiver(MddUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        updater.refreshFileGroup();
    }
}
