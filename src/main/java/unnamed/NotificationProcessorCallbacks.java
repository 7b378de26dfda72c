/*
 * Adapts the registry's assistant callbacks to a processor's own callback names: each default
 * declared here either forwards to one abstract method, drops the call when the tracked entry is
 * null, or does nothing. A processor implements only the abstract methods and inherits these
 * adapters, so overriding a default changes what the registry's call reaches. The registry's
 * enqueue and snapshot calls return the processor's Bundle unchanged.
 */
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
 * The assistant callbacks a notification processor (BestiesNotificationProcessor) receives. It is
 * one NotificationAssistant of the registry: the defaults below pass the registry's calls on to the
 * processor's names; the interaction context of a call is the tracked RankedEntry.
 */
public interface NotificationProcessorCallbacks extends NotificationAssistant {
    void onCreate();

    void onStart();

    void onStop();

    void onDestroy();

    void onUserUnlocked();

    /**
     * Same signature as the registry's callback, so the registry's call reaches the processor's
     * implementation directly with no adapter; the same holds for onListenerDisconnected,
     * onInterruptionFilterChanged and dump.
     */
    void onListenerConnected(NotificationAssistantBridge bridge);

    void onListenerDisconnected();

    void onListenerHintsChanged(int hints);

    void onInterruptionFilterChanged(int filter);

    void onAllowedAdjustmentsChanged();

    Bundle adjustNotification(StatusBarNotification sbn);

    /**
     * The two-argument overload, reached from the registry's posted notification through
     * onNotificationRankingUpdate; unlike the four-argument enqueue, it returns nothing.
     */
    void onNotificationPosted(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap);

    /**
     * Reached from the registry's enqueue by the default below, with isUpdate given the registry's
     * tracked flag unchanged.
     */
    Bundle onNotificationSnoozed(StatusBarNotification sbn, NotificationChannel channel,
            NotificationListenerService.RankingMap rankingMap, boolean isUpdate);

    void onNotificationDirectReplied(String key, RankedEntry interaction);

    void onSuggestedReplySent(String key, CharSequence reply, int source, RankedEntry interaction);

    void onActionInvoked(String key, Notification.Action action, int source);

    void onPanelRevealed(int items, RankedEntry interaction);

    void onPanelHidden();

    void onNotificationRuleAdded(NotificationRule rule);

    void onNotificationRuleRemoved(NotificationRule rule);

    void onNotificationChannelsUpdated(List added, List removed);

    void dump(FileDescriptor fd, PrintWriter writer, String[] args);

    /** The registry's enqueue. */
    @Override
    default Bundle onNotificationPosted(StatusBarNotification sbn, NotificationChannel channel,
            NotificationListenerService.RankingMap rankingMap, boolean tracked) {
        return onNotificationSnoozed(sbn, channel, rankingMap, tracked);
    }

    @Override
    default Bundle onNotificationSnapshot(StatusBarNotification sbn) {
        return adjustNotification(sbn);
    }

    /** The registry's posted notification. */
    @Override
    default void onNotificationRankingUpdate(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {
        onNotificationPosted(sbn, rankingMap);
    }

    /** The registry's direct reply; the processor takes a non-null entry, so untracked keys stop here. */
    @Override
    default void onNotificationRemoved(String key, RankedEntry entry) {
        if (entry != null) {
            onNotificationDirectReplied(key, entry);
        }
    }

    /** The registry's suggested reply. */
    @Override
    default void onNotificationSnoozed(String key, CharSequence reply, int source, RankedEntry entry) {
        // A suggested reply on a key with no tracked entry is dropped rather than passed on with a
        // null entry.
        if (entry != null) {
            onSuggestedReplySent(key, reply, source, entry);
        }
    }

    @Override
    default void onActionClicked(String key, Notification.Action action, int source) {
        onActionInvoked(key, action, source);
    }

    /** The registry's onCreate. */
    @Override
    default void onListenerRebind() {
        onCreate();
    }

    /** The registry's panel hidden. */
    @Override
    default void onListenerReady() {
        onPanelHidden();
    }

    /** The registry's destroy. */
    @Override
    default void onServiceDestroyed() {
        onDestroy();
    }

    @Override
    default void onRuleAdded(NotificationRule rule) {
        onNotificationRuleAdded(rule);
    }

    /** The registry's rule removed. */
    @Override
    default void onRuleUpdated(NotificationRule rule) {
        // A registry rule update reaches the processor's onNotificationRuleRemoved with the same
        // rule object.
        onNotificationRuleRemoved(rule);
    }

    /** Registry calls the processor has no callback for. */
    @Override
    default void onListenerUnbind() {
    }

    @Override
    default void onNotificationsSeen() {
    }

    @Override
    default void onNotificationsCleared() {
    }

    /**
     * The removal reason and entry are dropped here; a processor that needs removals has to
     * override this.
     */
    @Override
    default void onNotificationUpdated(int reason, RankedEntry entry) {
    }

    @Override
    default void onRankingUpdated(List keys, List entries) {
    }

    @Override
    default void onSettingsChanged() {
    }

    @Override
    default void onNotificationChannelsChanged() {
    }

    @Override
    default void onPolicyChanged() {
    }

    /**
     * A rule removal arrives only as an id and is ignored; the processor's
     * onNotificationRuleRemoved is reached only from onRuleUpdated.
     */
    @Override
    default void onRuleRemoved(int ruleId) {
    }
}
