package unnamed;

import android.service.notification.StatusBarNotification;

/**
 * Builds text classifications for notifications and decides per package and type whether a feature
 * applies.
 */
public interface NotificationClassifier2 {
    LanguageDetector classifyNotification(StatusBarNotification statusBarNotification);
    LanguageDetector createTextClassification(String text, boolean isMessaging);
    boolean isAllowed(String packageName, int type);
}
