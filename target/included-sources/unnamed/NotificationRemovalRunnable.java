package unnamed;

import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationStats;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;

import java.util.Collection;

import java.util.ArrayList;
import java.util.Set;

/**
 * caseId 0 forwards a notification removal; any other value copies transition names between view
 * lists.
 */
public final class NotificationRemovalRunnable implements Runnable {
    private final int caseId;
    public final int count;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Removal form: the notification goes in first, the ranking map in second, the service in
     * third and the stats in fourth.
     */
    public NotificationRemovalRunnable(NasNotificationAssistantService nasNotificationAssistantService, StatusBarNotification statusBarNotification, NotificationListenerService.RankingMap rankingMap, NotificationStats notificationStats, int count, int caseId) {
        this.caseId = caseId;
        this.third = nasNotificationAssistantService;
        this.first = statusBarNotification;
        this.second = rankingMap;
        this.fourth = notificationStats;
        this.count = count;
    }

    public NotificationRemovalRunnable(int count, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, int caseId) {
        this.caseId = caseId;
        this.count = count;
        this.first = arrayList;
        this.second = arrayList2;
        this.third = arrayList3;
        this.fourth = arrayList4;
    }

    @Override
    public final void run() {
        if (this.caseId != 0) {
            // All four lists need at least count entries, or get throws IndexOutOfBoundsException.
            // first[i] takes its name from second[i], and third[i] from fourth[i].
            for (int i = 0; i < this.count; i++) {
                View view = (View) ((ArrayList) this.first).get(i);
                String transitionName = (String) ((ArrayList) this.second).get(i);
                pb activityHook = pj.a;
                view.setTransitionName(transitionName);
                ((View) ((ArrayList) this.third).get(i)).setTransitionName((String) ((ArrayList) this.fourth).get(i));
            }
            return;
        }
        NasNotificationAssistantService nasNotificationAssistantService = (NasNotificationAssistantService) this.third;
        // Callbacks hear of the removal before its adjustment record is dropped.
        ((Set) nasNotificationAssistantService.notificationStore.a()).stream().forEach(new OptionConsumer((StatusBarNotification)this.first, (NotificationListenerService.RankingMap)this.second, (NotificationStats)this.fourth, this.count, 2));
        AdjustmentManager adjustmentManager = nasNotificationAssistantService.adjuster;
        // adjuster is null until injection, and then no record is touched.
        if (adjustmentManager != null) {
            StatusBarNotification statusBarNotification = (StatusBarNotification) this.first;
            adjustmentManager.recordRemoval(statusBarNotification.getKey());
        }
    }
}
