package unnamed;

/** Interface to manage the lifecycle of advanced organizer highlights. */
public interface HighlightExpiryTracker {

  /** Starts tracking the given model label for the highlighted notification. */
  void track(NotificationInfo2 info, HighlightLabel label);

  /** Stops tracking the given key. */
  void forget(String key);

  /**
   * Checks if the highlight has expired based on its post time and category timeout.
   *
   * @param info The notification info.
   * @param label The model label.
   * @return true if highlight has expired.
   */
  boolean isExpired(NotificationInfo2 info, HighlightLabel label);

  /** Notifies the tracker that a notification was seen by the user. */
  void onNotificationSeen(String key);

  /** Notifies the tracker that a notification was removed. */
  void onNotificationRemoved(String key);

  /** Clears all tracking state. */
  void clear();
}
