/*
 * Keeps the latest RankedEntry for each notification key in a concurrent map. track wraps the
 * notification, its channel and its adjustment in a new entry and stores it under the
 * notification's key. getTracked and isTracked read that map, and untrack removes the key taken
 * from a notification, so track and untrack for the same notification must agree on getKey().
 */
package unnamed;

import android.app.NotificationChannel;
import android.service.notification.Adjustment;
import android.service.notification.StatusBarNotification;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class ActiveNotificationTrackerImpl implements ActiveNotificationTracker {

  /**
   * Keys are notification keys. ConcurrentHashMap rejects null, so a null key passed to get,
   * containsKey or remove throws NullPointerException.
   */
  private final Map<String, RankedEntry> trackedNotifications = new ConcurrentHashMap<>();
  private static final ClassLogger logger = LoggerHolder2.logger;

  public ActiveNotificationTrackerImpl() {}

  @Override
  public final RankedEntry getTracked(String key) {

    // Returns null when the key was never tracked or has since been untracked.
    return trackedNotifications.get(key);
  }

  @Override
  public final RankedEntry track(
      StatusBarNotification statusBarNotification,
      NotificationChannel notificationChannel,
      Adjustment adjustment) {

    ((LogStatement)
            ((LogStatement) logger.j())
                .h(
                    "com/google/android/apps/miphone/nas/intelligence/common/activenotificationtracker/impl/ActiveNotificationTrackerImpl",
                    "track",
                    43,
                    "ActiveNotificationTrackerImpl.java"))
        .q("Track the notification key: %s", statusBarNotification.getKey());
    // A second track call with the same key replaces the earlier entry, and this new instance is
    // the one returned.
    RankedEntry rankedEntry =
        new RankedEntry(statusBarNotification, notificationChannel, adjustment);

    synchronized (this) {
      trackedNotifications.put(statusBarNotification.getKey(), rankedEntry);
    }

    return rankedEntry;
  }

  @Override
  public final boolean isTracked(String key) {

    return trackedNotifications.containsKey(key);
  }

  @Override
  public final void untrack(StatusBarNotification statusBarNotification) {

    ((LogStatement)
            ((LogStatement) logger.j())
                .h(
                    "com/google/android/apps/miphone/nas/intelligence/common/activenotificationtracker/impl/ActiveNotificationTrackerImpl",
                    "untrack",
                    57,
                    "ActiveNotificationTrackerImpl.java"))
        .q("Untrack the notification key: %s", statusBarNotification.getKey());
    trackedNotifications.remove(statusBarNotification.getKey());
  }
}
