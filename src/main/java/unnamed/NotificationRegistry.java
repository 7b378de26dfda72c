/*
 * Fans notification assistant callbacks out to a set of NotificationAssistant listeners. Most
 * callbacks log and then apply a small consumer object to every listener, directly or through a
 * stream. Callbacks for posted, removed or batched notifications and for a connected bridge are
 * wrapped in tasks and handed to the executor, so that work leaves the calling thread.
 * onNotificationEnqueued is the only callback that returns data: it drops notifications for other
 * users and merges each listener's bundles. The tracker supplies tracked state for enqueued and
 * clicked keys, and the bridge field holds the connected bridge between connect and disconnect.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationRule;
import android.os.Bundle;
import android.os.UserHandle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.Collection;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class NotificationRegistry implements NotificationAssistantConnector {
    public static final ClassLogger LOG = LoggerHolder2.LOGGER;
    /**
     * Bundles in onNotificationEnqueued are merged in this set's iteration order.
     */
    public final Set listeners;
    public final ActiveNotificationTracker store;
    private final ExecutorService executor;
    /**
     * Set by onListenerConnected and set to null by onListenerDisconnected, so readers must expect
     * null while disconnected.
     */
    public NotificationAssistantBridge listener;

    public NotificationRegistry(Set set, ActiveNotificationTracker iCachedClassificationLookup, ListeningExecutorService executor) {
        this.listeners = set;
        this.store = iCachedClassificationLookup;
        this.executor = executor;
    }

    /** Returns whether the notification belongs to the current user or to all users. */
    public static boolean isForCurrentUser(StatusBarNotification sbn) {
        // A null notification is treated as not belonging to this user.
        if (sbn == null) {
            return false;
        }
        // Passes when the notification's user is this process's user handle or UserHandle.ALL; a
        // notification posted for another user fails both checks.
        if (!android.os.Process.myUserHandle().equals(sbn.getUser()) && !UserHandle.ALL.equals(sbn.getUser())) {
            return false;
        }
        return true;
    }

    @Override
    public final Bundle onNotificationEnqueued(StatusBarNotification sbn, NotificationChannel notificationChannel, NotificationListenerService.RankingMap rankingMap) {
        dij logger = LOG;
        ((LogStatement)logger.j().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onNotificationEnqueued", 91, "NotificationAssistantConnectorImpl.java")).w("Notification enqueued sbn: %s, channel: %s.", sbn.getNotification().getGroup(), notificationChannel);
        if (!NotificationRegistry.isForCurrentUser(sbn)) {
            ((LogStatement)logger.j().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onNotificationEnqueued", 94, "NotificationAssistantConnectorImpl.java")).n("Notification enqueued is not for current user.");
            // Foreign notifications get an empty bundle and no listener sees them.
            return Bundle.EMPTY;
        }
        // The tracked flag is looked up once and shared by every listener.
        boolean tracked = this.store.isTracked(sbn.getKey());
        Bundle bundle = new Bundle();
        for (NotificationAssistant notificationAssistant : (Set<NotificationAssistant>) this.listeners) {
            // putAll overwrites on key collisions, so a key set by two listeners keeps the value
            // from the listener merged later, and within one listener the snapshot bundle
            // overrides the posted one.
            bundle.putAll(notificationAssistant.onNotificationPosted(sbn, notificationChannel, rankingMap, tracked));
            bundle.putAll(notificationAssistant.onNotificationSnapshot(sbn));
        }
        return bundle;
    }

    @Override
    public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        // DumpConsumer case 1 carries the dump arguments; onNotificationSnoozedUntilContext uses
        // case 0 of the same class.
        DumpConsumer consumer = new DumpConsumer(fd, writer, args, 1);
        listeners.forEach(consumer);
    }

    @Override
    public final void onAccessRevoked() {
        ((LogStatement)LOG.d().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onAccessRevoked", 252, "NotificationAssistantConnectorImpl.java")).n("Notification assistant service unbounded.");
    }

    @Override
    public final void onActionInvoked(String key, Notification.Action action, int source) {
        ((LogStatement)LOG.j().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onActionInvoked", 197, "NotificationAssistantConnectorImpl.java")).A("Notification action invoked key: %s, action: %s, source: %d.", key, action, source);
        // OptionConsumer case 0 is used for invoked actions and case 1 for sent suggested replies.
        listeners.stream().forEach(new OptionConsumer(this, key, action, source, 0));
    }

    @Override
    public final void onCreate() {
        // The integer picks the lifecycle step: 1 here, 2 in onDestroy, 3 in
        // onListenerDisconnected and 0 in onPanelHidden.
        SimpleActionConsumer consumer = new SimpleActionConsumer(1);
        listeners.forEach(consumer);
    }

    @Override
    public final void onDestroy() {
        ((LogStatement)LOG.d().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onDestroy", 67, "NotificationAssistantConnectorImpl.java")).n("Notification assistant service deleted.");
        this.listeners.forEach(new SimpleActionConsumer(2));
    }

    @Override
    public final void onListenerDisconnected() {
        // The bridge is cleared before listeners are told, so any read of the field during that
        // step sees null.
        this.listener = null;
        ((LogStatement)LOG.d().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onListenerDisconnected", 84, "NotificationAssistantConnectorImpl.java")).n("Notification on listener disconnected.");
        this.listeners.forEach(new SimpleActionConsumer(3));
    }

    @Override
    public final void onNotificationClicked(String key) {
        LogStatement api = (LogStatement)LOG.j().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onNotificationClicked", 144, "NotificationAssistantConnectorImpl.java");
        api.q("Notification clicked  key: %s.", key);
        // The tracked entry for the key is fetched once and handed to every listener with the
        // clicked key.
        NotificationRankingConsumer consumer = new NotificationRankingConsumer(key, this.store.getTracked(key), 5);
        this.listeners.stream().forEach(consumer);
    }

    @Override
    public final void onNotificationDirectReplied(String key) {
        ((LogStatement)LOG.j().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onNotificationDirectReplied", 190, "NotificationAssistantConnectorImpl.java")).q("Notification direct replied key: %s.", key);
        // This uses the other NotificationRankingConsumer constructor, passing the registry
        // instead of a tracked entry.
        NotificationRankingConsumer consumer = new NotificationRankingConsumer(this, key, 2, null);
        this.listeners.stream().forEach(consumer);
    }

    @Override
    public final void onNotificationExpansionChanged(String key, boolean isUserAction, boolean isExpanded) {
        ((LogStatement)LOG.j().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onNotificationExpansionChanged", 169, "NotificationAssistantConnectorImpl.java")).A("Notification expansion changed key: %s, isUserAction: %b, isExpanded: %b", key, isUserAction, isExpanded);
        // Both flags reach every listener unchanged, with the registry and key.
        ClearKeyConsumer consumer = new ClearKeyConsumer(this, key, isUserAction, isExpanded);
        this.listeners.stream().forEach(consumer);
    }

    /** Each assistant hears of the change (ServiceCallbackConsumer's case 1). */
    @Override
    public final void onNotificationVisibilityChanged(String key, boolean visible) {
        this.listeners.forEach(new ServiceCallbackConsumer(key, visible, 1));
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn, NotificationListenerService.RankingMap map) {
        ((LogStatement)LOG.j().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onNotificationPosted", 112, "NotificationAssistantConnectorImpl.java")).q("Notification posted sbn: %s.", sbn.getNotification());
        // Posted notifications are processed by a task on the executor, so this callback does not
        // wait for the listeners.
        TripleArgTask task = new TripleArgTask((Object)this, (Object)sbn, (Object)map, 14, (short[])null);
        this.executor.execute(task);
    }

    @Override
    public final void onRuleAdded(NotificationRule notificationRule) {
        // NotificationActionConsumer case 2 is used for added rules and case 3 for removed ones;
        // the rule object is passed unchanged.
        NotificationActionConsumer consumer = new NotificationActionConsumer(notificationRule, 2);
        listeners.forEach(consumer);
    }

    @Override
    public final void onRuleRemoved(NotificationRule notificationRule) {
        NotificationActionConsumer consumer = new NotificationActionConsumer(notificationRule, 3);
        listeners.forEach(consumer);
    }

    @Override
    public final void onInterruptionFilterChanged(int value) {
        // IntValueConsumer case 1 is used for interruption filter changes and case 0 for panel
        // reveals.
        IntValueConsumer consumer = new IntValueConsumer(value, 1);
        listeners.forEach(consumer);
    }

    @Override
    public final void onNotificationSnoozedUntilContext(StatusBarNotification statusBarNotification, String snoozeCriterionId) {
        ((LogStatement)LOG.j().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onNotificationSnoozedUntilContext", 223, "NotificationAssistantConnectorImpl.java")).w("Notification snoozed until context sbn: %s, snooze criterion id : %s.", statusBarNotification, snoozeCriterionId);
        DumpConsumer consumer = new DumpConsumer(this, statusBarNotification, snoozeCriterionId, 0);
        this.listeners.stream().forEach(consumer);
    }

    @Override
    public final void onSuggestionsUpdated(List list) {
        // DispatchTask cases tell the batches apart: 12 for suggestions, 13 for posted lists and
        // 14 for a connected bridge.
        DispatchTask task = new DispatchTask((Object)this, (Object)list, 12, (byte[])null);
        executor.execute(task);
    }

    @Override
    public final void onPanelHidden() {
        ((LogStatement)LOG.j().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onPanelHidden", 241, "NotificationAssistantConnectorImpl.java")).n("Notification panel hidden.");
        this.listeners.forEach(new SimpleActionConsumer(0));
    }

    @Override
    public final void onPanelRevealed(int items) {
        ((LogStatement)LOG.j().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onPanelRevealed", 235, "NotificationAssistantConnectorImpl.java")).o("Notification on panel revealed items: %d.", items);
        IntValueConsumer consumer = new IntValueConsumer(items, 0);
        listeners.forEach(consumer);
    }

    @Override
    public final void onSuggestedReplySent(String key, CharSequence reply, int source) {
        ((LogStatement)LOG.j().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onSuggestedReplySent", 181, "NotificationAssistantConnectorImpl.java")).A("Notification suggested reply sent key: %s, reply: %s, source: %d", key, reply, source);
        OptionConsumer consumer = new OptionConsumer(this, key, reply, source, 1);
        listeners.stream().forEach(consumer);
    }

    @Override
    public final void onNotificationsPosted(final List list) {
        DispatchTask task = new DispatchTask((Object)this, (Object)list, 13, (byte[])null);
        executor.execute(task);
    }

    @Override
    public final void onNotificationsCleared() {
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification statusBarNotification, int reason) {
        ((LogStatement)LOG.j().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onNotificationRemoved", 153, "NotificationAssistantConnectorImpl.java")).u("Notification Removed sbn: %s, reason: %d.", statusBarNotification, reason);
        // Removals also run on the executor, carrying the reason code along with the notification.
        TwoArgIntTask task = new TwoArgIntTask(this, statusBarNotification, reason, 2);
        executor.execute(task);
    }

    @Override
    public final void onUnbind() {
    }

    @Override
    public final void onListenerConnected(NotificationAssistantBridge bridge) {
        // The field is set synchronously, before the executor task that receives the same bridge
        // runs.
        this.listener = bridge;
        ((LogStatement)LOG.d().h("com/google/android/apps/miphone/nas/intelligence/connector/impl/NotificationAssistantConnectorImpl", "onListenerConnected", 74, "NotificationAssistantConnectorImpl.java")).n("Notification on listener connected.");
        DispatchTask task = new DispatchTask((Object)this, (Object)bridge, 14, (byte[])null);
        executor.execute(task);
    }
}
