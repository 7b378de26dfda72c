package unnamed;

import android.service.notification.StatusBarNotification;

/**
 * A notification removed from NotificationRegistry (case 2, the only one): it is no longer
 * tracked, and the assistants get the removal reason with the entry it had.
 */
public final class TwoArgIntTask implements Runnable {
    public final NotificationRegistry registry;
    public final StatusBarNotification notification;
    public final int reason;

    public TwoArgIntTask(NotificationRegistry registry, StatusBarNotification notification, int reason, int caseId) {
        this.registry = registry;
        this.notification = notification;
        this.reason = reason;
    }

    @Override
    public final void run() {
        RankedEntry entry = registry.store.getTracked(notification.getKey());
        registry.store.untrack(notification);
        registry.listeners.forEach(new IndexedItemConsumer(reason, entry));
    }
}
