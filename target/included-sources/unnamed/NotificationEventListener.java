package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationRule;
import android.service.notification.NotificationListenerService;

import java.util.List;

/**
 * No method has a default body, so every listener must implement all seven callbacks.
 */
public interface NotificationEventListener {
    void onChannelChanged(NotificationInfo2 info, NotificationChannel channel, NotificationListenerService.RankingMap rankingMap);

    void onEventLogged(RankedEntry entry);

    void onImportanceChanged(int importance);

    void onListChanged(List rankedEntries);

    void onNotificationsChanged();

    void onRuleChanged(NotificationRule rule);

    void onStatusChanged(NotificationAssistantBridge notificationAssistant);

    /** The same as onStatusChanged, under the name some callers use. */
    default void setAssistantBridge(NotificationAssistantBridge bridge) {
        onStatusChanged(bridge);
    }

    /** The same as onListChanged, under the name some callers use. */
    default void processNotifications(List keys) {
        onListChanged(keys);
    }
}
