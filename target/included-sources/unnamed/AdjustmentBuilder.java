package unnamed;

import android.app.NotificationChannel;
import android.os.Bundle;
import android.service.notification.Adjustment;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds one Adjustment for a notification by merging the bundles of every listener in the
 * service's store.
 */
public final class AdjustmentBuilder implements ResultSupplier {
    public final NasNotificationAssistantService service;
    public final NotificationListenerService.RankingMap rankingMap;
    public final StatusBarNotification statusBarNotification;
    public final NotificationChannel channel;

    public AdjustmentBuilder(
            NasNotificationAssistantService stub,
            StatusBarNotification notification,
            NotificationChannel channel,
            NotificationListenerService.RankingMap map) {
        this.service = stub;
        this.statusBarNotification = notification;
        this.channel = channel;
        this.rankingMap = map;
    }

    @Override
    public final Object createAdjustment() {
        StatusBarNotification sbn = this.statusBarNotification;
        String key = sbn.getKey();
        Bundle extras = new Bundle();
        NasNotificationAssistantService nas = this.service;
        // The adjuster is optional. Without one, listener bundles are merged unchanged.
        if (nas.adjuster != null) {
            nas.adjuster.createRecord(key, extras);
        }

        Set<AssistantListener> listeners = ((Set) nas.notificationStore.get());
        Iterator<AssistantListener> it = listeners.iterator();
        while (it.hasNext()) {
            AssistantListener listener = it.next();
            NotificationListenerService.RankingMap rankingMap = this.rankingMap;
            NotificationChannel channelWrapper = this.channel;
            Bundle bundle = listener.onNotificationEnqueued(sbn, channelWrapper, rankingMap);
            if (nas.adjuster == null) {
                // putAll overwrites duplicate keys, so when two listeners set the same key, the
                // one iterated later wins.
                extras.putAll(bundle);
            } else {
                extras.putAll(nas.adjuster.consolidateBundle(key, bundle));
            }
        }

        // The explanation passed to Adjustment is always an empty string.
        return new Adjustment(sbn.getPackageName(), key, extras, "", sbn.getUser());
    }
}
