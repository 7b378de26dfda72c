package unnamed;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationStats;
import android.service.notification.StatusBarNotification;


import java.util.function.Consumer;

/** Passes a notification key or notification with its extra arguments to a callback selected by the case id. */
public final class OptionConsumer implements Consumer<Object> {

  private final int caseId;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final int flags;

  /**
   * Pairs with case id 0. The registry sits in arg3 and the action in arg2.
   */
  public OptionConsumer(NotificationRegistry arg3, String arg1, Notification.Action arg2, int flags,
      int caseId) {
    this.caseId = caseId;
    this.arg3 = arg3;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.flags = flags;
  }

  /**
   * Pairs with case id 1. Here the registry sits in arg2 and the reply text in arg3, the reverse
   * of the constructor above.
   */
  public OptionConsumer(NotificationRegistry arg2, String arg1, CharSequence arg3, int flags, int caseId) {
    this.caseId = caseId;
    this.arg2 = arg2;
    this.arg1 = arg1;
    this.arg3 = arg3;
    this.flags = flags;
  }

  /**
   * Pairs with case id 2 or any value other than 0 and 1.
   */
  public OptionConsumer(StatusBarNotification arg1, NotificationListenerService.RankingMap arg2,
      NotificationStats arg3, int flags, int caseId) {
    this.caseId = caseId;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.flags = flags;
  }

  @Override
  public final void accept(Object callback) {
    // The constructors do not check the case id. A constructor paired with the wrong id fails with
    // ClassCastException in that branch.
    int caseId = this.caseId;
    if (caseId != 0) {
      if (caseId != 1) {
        ((NasNotificationCallbacks) callback)
            .onNotificationRemoved((StatusBarNotification) arg1, flags);
      } else {
        // The tracked entry is fetched at call time and passed along with the reply text and
        // flags.
        ActiveNotificationTracker tracker = ((NotificationRegistry) arg2).store;
        String key = (String) arg1;
        ((NotificationAssistant) callback)
            .onNotificationSnoozed(
                key, (CharSequence) arg3, flags, tracker.getTracked(key));
      }
    } else {
      ActiveNotificationTracker tracker2 = ((NotificationRegistry) arg3).store;
      String key2 = (String) arg1;
      tracker2.getTracked(key2);
      ((NotificationAssistant) callback)
          .onActionClicked(key2, (Notification.Action) arg2, flags);
    }
  }

  public final Consumer<Object> andThen(Consumer<? super Object> after) {
    int caseId = this.caseId;
    if (caseId != 0) {
      if (caseId != 1) {
        return Consumer.super.andThen(after);
      } else {
        return Consumer.super.andThen(after);
      }
    } else {
      return Consumer.super.andThen(after);
    }
  }
}
