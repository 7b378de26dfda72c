package unnamed;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;

import java.util.Set;

/**
 * Hands a notification with its second argument to the elements of the service's notification
 * store: case 15 a posted notification with its ranking map, any other a notification snoozed until
 * the context with the criterion id. The array parameters only tell the overloads apart.
 */
public final class PanelRunnable implements Runnable {
    private final int caseId;
    public final Object service;
    public final Object notification;
    public final Object argument;

    public PanelRunnable(Object service, Object notification, Object argument, int caseId, short[] unused) {
        this.caseId = caseId;
        this.service = service;
        this.notification = notification;
        this.argument = argument;
    }

    public PanelRunnable(Object service, Object notification, Object argument, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.service = service;
        this.notification = notification;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Set store = (Set) ((NasNotificationAssistantService) service).notificationStore.get();
        if (caseId == 15) {
            store.forEach(new NotificationRankingConsumer(
                    (StatusBarNotification) notification, (NotificationListenerService.RankingMap) argument, 7));
        } else {
            store.forEach(new NotificationRankingConsumer((String) argument, (StatusBarNotification) notification, 6));
        }
    }
}
