package unnamed;

import android.app.NotificationChannel;
import android.service.notification.Adjustment;
import android.service.notification.StatusBarNotification;

/**
 * Tracks active notifications, keyed by the StatusBarNotification key string.
 */
public interface ActiveNotificationTracker {

  RankedEntry getTracked(String key);

  RankedEntry track(
      StatusBarNotification statusBarNotification,
      NotificationChannel notificationChannel,
      Adjustment adjustment);

  boolean isTracked(String key);

  void untrack(StatusBarNotification statusBarNotification);
}
