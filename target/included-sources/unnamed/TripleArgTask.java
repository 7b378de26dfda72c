package unnamed;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

/**
 * A notification posted to NotificationRegistry (case 14, the only one): the registry tracks it
 * with the channel its ranking names, then tells the assistants. The array parameter only tells
 * the overload apart.
 */
public final class TripleArgTask implements Runnable {
    public final Object registry;
    public final Object notification;
    public final Object rankingMap;

    public TripleArgTask(Object registry, Object notification, Object rankingMap, int caseId, short[] unused) {
        this.registry = registry;
        this.notification = notification;
        this.rankingMap = rankingMap;
    }

    @Override
    public final void run() {
        NotificationRegistry notificationRegistry = (NotificationRegistry) registry;
        StatusBarNotification sbn = (StatusBarNotification) notification;
        NotificationListenerService.RankingMap map = (NotificationListenerService.RankingMap) rankingMap;
        NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
        // A notification the ranking map does not know is tracked without a channel.
        boolean ranked = map != null && map.getRanking(sbn.getKey(), ranking);
        notificationRegistry.store.track(sbn, ranked ? ranking.getChannel() : null, null);
        notificationRegistry.listeners.forEach(new NotificationRankingConsumer(sbn, map, 0));
    }
}
