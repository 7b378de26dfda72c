package unnamed;

import android.app.NotificationChannel;
import android.service.notification.Adjustment;
import android.service.notification.StatusBarNotification;

/** A tracked notification (ActiveNotificationTracker): the posted notification, its channel and adjustment. */
public final class RankedEntry {
    public final StatusBarNotification notification;
    public final String key;
    public final String packageName;
    /** The post time: with the key it names one posting of the notification. */
    public final long timestamp;
    public final NotificationChannel channel;
    public final Adjustment adjustment;
    public boolean dismissed;

    public RankedEntry(StatusBarNotification notification, NotificationChannel channel, Adjustment adjustment) {
        this.notification = notification;
        this.key = notification.getKey();
        this.packageName = notification.getPackageName();
        this.timestamp = notification.getPostTime();
        this.channel = channel;
        this.adjustment = adjustment;
    }
}
