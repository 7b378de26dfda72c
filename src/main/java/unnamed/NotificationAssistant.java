package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationRule;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

/**
 * One assistant behind NotificationRegistry (SmartNotificationProcessor). The registry passes the
 * tracked entry of a notification along where it has one.
 */
public interface NotificationAssistant {
    void onListenerConnected(NotificationAssistantBridge bridge);

    /** An enqueued notification; tracked tells whether it was posted before. Returns its adjustments. */
    Bundle onNotificationPosted(StatusBarNotification sbn, NotificationChannel channel, NotificationListenerService.RankingMap rankingMap, boolean tracked);

    /** Further adjustments for an enqueued notification. */
    Bundle onNotificationSnapshot(StatusBarNotification sbn);

    void dump(FileDescriptor fd, PrintWriter writer, String[] args);

    /** The allowed adjustments changed. */
    void onListenerRebind();

    void onListenerUnbind();

    void onListenerDisconnected();

    /** The notification was directly replied to. */
    void onNotificationRemoved(String key, RankedEntry entry);

    /** A suggested reply was sent. */
    void onNotificationSnoozed(String key, CharSequence reply, int source, RankedEntry entry);

    void onActionClicked(String key, Notification.Action action, int source);

    void onNotificationsSeen();

    void onInterruptionFilterChanged(int value);

    /** A posted notification. */
    void onNotificationRankingUpdate(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap);

    void onNotificationsCleared();

    /** A removed notification with its removal reason and its entry. */
    void onNotificationUpdated(int reason, RankedEntry entry);

    /** Notifications seen: their keys and tracked entries. */
    void onRankingUpdated(List keys, List entries);

    void onSettingsChanged();

    void onNotificationChannelsChanged();

    void onPolicyChanged();

    void onRuleAdded(NotificationRule rule);

    void onRuleUpdated(NotificationRule rule);

    void onRuleRemoved(int ruleId);

    /** The panel was revealed; an assistant with nothing to do leaves this. */
    default void onPanelState(int items) {
    }

    /** The panel was hidden. */
    default void onListenerReady() {
    }

    /**
     * The service is destroyed. (Not named onStart: a processor's own onStart would take it.)
     */
    default void onServiceDestroyed() {
    }

    /** A notification's expansion changed. */
    default void onKeyCleared() {
    }

    /** A notification was snoozed until context. */
    default void onNotificationRemoved() {
    }

    default void update() {
    }
}
