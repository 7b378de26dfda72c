package unnamed;

import android.app.NotificationRule;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

/**
 * The service's callbacks as the elements of its notification store receive them (see
 * NotificationAssistantConnector). The service hands each callback to every element.
 */
public interface NasNotificationCallbacks {
    void dump(FileDescriptor fd, PrintWriter writer, String[] args);

    /** The service's onAllowedAdjustmentsChanged. */
    void onCreate();

    void onDestroy();

    void onListenerConnected(NotificationAssistantBridge bridge);

    void onListenerDisconnected();

    void onPanelHidden();

    void onPanelRevealed(int items);

    /** The service's onNotificationRuleRemoved: only the rule id is passed. */
    void onInterruptionFilterChanged(int ruleId);

    void onRuleAdded(NotificationRule rule);

    /** The service's onNotificationRuleModified. */
    void onRuleRemoved(NotificationRule rule);

    void onNotificationClicked(String key);

    void onNotificationDirectReplied(String key);

    /** The service's onSystemAdjustmentsReceived. */
    void onSuggestionsUpdated(List adjustments);

    /** The service's onNotificationsSeen. */
    void onNotificationsPosted(List keys);

    void onNotificationPosted(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap);

    void onNotificationRemoved(StatusBarNotification sbn, int reason);

    void onNotificationSnoozedUntilContext(StatusBarNotification sbn, String snoozeCriterionId);

    /** No service callback sends this; an element that has nothing to do for it leaves it. */
    default void onStart() {
    }
}
