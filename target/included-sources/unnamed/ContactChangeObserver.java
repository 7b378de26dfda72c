package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * A [ContentObserver] that refreshes the contacts of [ContactDetector] when a contact has
 * been changed.
 */
final class ContactChangeObserver extends ContentObserver {
    final ContactDetector owner;

    public ContactChangeObserver(ContactDetector owner) {
        // The handler runs on the main looper, so onChange runs on the main thread.
        super(new Handler(Looper.getMainLooper()));
        this.owner = owner;
    }

    @Override public final void onChange(boolean z) {
        super.onChange(z);
        Logger3 logger = (Logger3) ContactDetector.LOGGER.atInfo();
        logger.log("ContactChangeObserver onChange");
        // The selfChange flag is ignored; every change triggers a full refresh.
        this.owner.refreshContacts();
    }
}
