package unnamed;

import android.app.NotificationChannel;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/** An element of the service's notification store that adds its adjustments to an enqueued notification. */
public interface AssistantListener extends NasNotificationCallbacks {
    Bundle onNotificationEnqueued(StatusBarNotification sbn, NotificationChannel channel, NotificationListenerService.RankingMap rankingMap);
}
