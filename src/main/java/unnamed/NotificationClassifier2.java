package unnamed;

import android.service.notification.StatusBarNotification;

/**
 * Builds text classifications for notifications and decides per package and type whether a feature
 * applies.
 */
public interface NotificationClassifier2 {
    NotificationContext classifyNotification(StatusBarNotification statusBarNotification);
    NotificationContext createTextClassification(String text, boolean isMessaging);
    boolean isAllowed(String packageName, int type);
}
