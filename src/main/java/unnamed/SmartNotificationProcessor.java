/*
 * Fans notification-assistant callbacks out to a priority-ordered set of handlers and to two
 * optional listeners, one for rules and one for metrics. Most callbacks use the same order: the
 * rule listener if present, then every handler, then the metrics sink if present. Each optional is
 * wrapped in a FunctionConsumer that runs only when a value exists. Posting a notification records
 * metrics synchronously, then launches the real work as a coroutine on a scope picked from a
 * config flag, and returns an empty Bundle at once. The connected flag lets a background task
 * launch on the first connection only.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationRule;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.Optional;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SmartNotificationProcessor implements NotificationAssistant {
    public static final AppLogger LOGGER = ProcessorLogs.LOGGER;
    public final Context context;
    /**
     * Read on every selectScope call, so a config change takes effect for the next coroutine
     * launched.
     */
    private final FlagSource preferences;
    public final NotificationClassifier2 reporter;
    private final CoroutineScope primaryScope;
    private final CoroutineScope fallbackScope;
    public final Holder scheduler;
    /**
     * An absent value means every rule-listener step below is skipped without error.
     */
    public final Optional ruleListener;
    public final ContactsSession channelStore;
    public final AppCategoryProvider stateStore;
    private final Optional metricsSink;
    private final FeatureStateManager bridge;
    /**
     * The constructor replaces this with a comparator-sorted copy, so every loop below visits
     * handlers in that order.
     */
    public Set handlers;
    /**
     * Flips to true on the first onListenerConnected and is never reset here. Reconnecting after
     * onListenerDisconnected therefore does not relaunch the background task.
     */
    public final AtomicBoolean connected = new AtomicBoolean(false);

    public SmartNotificationProcessor(Context context, Set handlers, FlagSource flagSource, NotificationClassifier2 notificationClassifier2, CoroutineScope coroutineScope, CoroutineScope coroutineScope2, Holder holder, Optional optional, ContactsSession contactsSession, AppCategoryProvider appCategoryProvider, Optional optional2, FeatureStateManager featureStateManager) {
        // context and the two Optionals are not checked here. The Optionals must still be
        // non-null, because the callbacks call isPresent() on them.
        handlers.getClass();
        flagSource.getClass();
        notificationClassifier2.getClass();
        coroutineScope.getClass();
        coroutineScope2.getClass();
        holder.getClass();
        contactsSession.getClass();
        appCategoryProvider.getClass();
        featureStateManager.getClass();
        this.context = context;
        this.handlers = handlers;
        this.preferences = flagSource;
        this.reporter = notificationClassifier2;
        this.primaryScope = coroutineScope;
        this.fallbackScope = coroutineScope2;
        this.scheduler = holder;
        this.ruleListener = optional;
        this.channelStore = contactsSession;
        this.stateStore = appCategoryProvider;
        this.metricsSink = optional2;
        this.bridge = featureStateManager;
        ((LogApi) LOGGER.atInfo()).log("SmartNotificationProcessor init, number of notification assistant handlers: %d:", this.handlers.size());
        // Copies the handlers into a set ordered by the comparator.
        Set unsortedHandlers = this.handlers;
        PriorityComparator2 comparator = new PriorityComparator2(0);
        unsortedHandlers.getClass();
        // A TreeSet keeps one element per comparator-equal group. If the comparator ranks two
        // handlers equal, only one is kept and the other never receives callbacks.
        TreeSet sortedHandlers = new TreeSet<>(comparator);
        CollectionsKt.toCollection(unsortedHandlers, sortedHandlers);
        this.handlers = sortedHandlers;
    }

    /**
     * Example: with runHighPriorityThread true, launches go to primaryScope; with false, they go
     * to fallbackScope.
     */
    private final CoroutineScope selectScope() {
        return (((SmartNotificationConfig2) this.preferences.getValue()).runHighPriorityThread) ? this.primaryScope : this.fallbackScope;
    }

    @Override
    public void onListenerConnected(NotificationAssistantBridge notificationAssistantBridge) {
        notificationAssistantBridge.getClass();
        ((LogApi) LOGGER.atInfo()).log("onListenerConnected bridge: %s", notificationAssistantBridge);

        // compareAndSet lets only the first caller launch the background task, even if two
        // connection callbacks race.
        if (this.connected.compareAndSet(false, true)) {
            BuildersKt.launch(selectScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTaskContinuation(this, null, 11));
        }
        // The feature-state manager gets the bridge first. The rule listener, each handler and the
        // metrics sink then receive it through their own callbacks.
        this.bridge.setAssistantServiceBridge2(notificationAssistantBridge);
        Optional optional = this.ruleListener;
        DispatchingCallback ruleCallback = new DispatchingCallback(notificationAssistantBridge, 12);
        Consumer ruleConsumer = new FunctionConsumer(ruleCallback, 0);
        if (optional.isPresent()) {
            ruleConsumer.accept(optional.get());
        }
        for (NotificationHandler handler : (Set<NotificationHandler>) this.handlers) {
            handler.setResultCallback(notificationAssistantBridge);
        }
        Optional optional2 = this.metricsSink;
        DispatchingCallback metricsCallback = new DispatchingCallback(notificationAssistantBridge, 13);
        Consumer metricsConsumer = new FunctionConsumer(metricsCallback, 2);
        if (optional2.isPresent()) {
            metricsConsumer.accept(optional2.get());
        }
    }

    @Override
    public Bundle onNotificationPosted(StatusBarNotification statusBarNotification, NotificationChannel notificationChannel, NotificationListenerService.RankingMap rankingMap, boolean z) {
        // The notification, channel and ranking map must be non-null. z is handed unchanged to the
        // launched task.
        statusBarNotification.getClass();
        notificationChannel.getClass();
        rankingMap.getClass();
        // Metrics see the posted notification synchronously, before the processing coroutine is
        // launched.
        DispatchingCallback metricsCallback = new DispatchingCallback(statusBarNotification, 14);
        Consumer metricsConsumer = new FunctionConsumer(metricsCallback, 3);
        Optional optional = this.metricsSink;
        if (optional.isPresent()) {
            metricsConsumer.accept(optional.get());
        }
        // PostNotificationTask does the handling asynchronously on the selected scope. This method
        // does not wait for it, so the task's outcome cannot change the returned Bundle.
        BuildersKt.launch(selectScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostNotificationTask(this, statusBarNotification, notificationChannel, rankingMap, z, null));
        // Every call returns the same shared empty bundle.
        Bundle bundle = Bundle.EMPTY;
        bundle.getClass();
        return bundle;
    }

    @Override
    public void dump(FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // All three arguments must be non-null, though only the writer is passed on, to each
        // handler in order.
        fileDescriptor.getClass();
        printWriter.getClass();
        strArr.getClass();
        for (NotificationHandler handler : (Set<NotificationHandler>) this.handlers) {
            handler.dump(printWriter);
        }
    }

    @Override
    public void onListenerRebind() {
        // Rebind notifies the feature manager first. It then calls initialize() on every handler,
        // between the rule-listener task and the metrics task.
        this.bridge.onAllowedAdjustmentsChanged();
        TaskDispatcher ruleTask = new TaskDispatcher(8);
        Consumer ruleConsumer = new FunctionConsumer(ruleTask, 7);
        Optional optional = this.ruleListener;
        if (optional.isPresent()) {
            ruleConsumer.accept(optional.get());
        }
        for (NotificationHandler handler : (Set<NotificationHandler>) this.handlers) {
            handler.initialize();
        }
        Optional optional2 = this.metricsSink;
        TaskDispatcher metricsTask = new TaskDispatcher(9);
        Consumer metricsConsumer = new FunctionConsumer(metricsTask, 8);
        if (optional2.isPresent()) {
            metricsConsumer.accept(optional2.get());
        }
    }

    @Override
    public void onListenerUnbind() {
    }

    @Override
    public void onListenerDisconnected() {
        ((LogApi) LOGGER.atInfo()).log("onListenerDisconnected");
        // The bridge and every handler's result callback are set to null, undoing
        // onListenerConnected. connected is left true.
        this.bridge.setAssistantServiceBridge2(null);
        TaskDispatcher ruleTask = new TaskDispatcher(10);
        Consumer ruleConsumer = new FunctionConsumer(ruleTask, 12);
        Optional optional = this.ruleListener;
        if (optional.isPresent()) {
            ruleConsumer.accept(optional.get());
        }
        for (NotificationHandler handler : (Set<NotificationHandler>) this.handlers) {
            handler.setResultCallback(null);
        }
        Optional optional2 = this.metricsSink;
        TaskDispatcher metricsTask = new TaskDispatcher(11);
        Consumer metricsConsumer = new FunctionConsumer(metricsTask, 13);
        if (optional2.isPresent()) {
            metricsConsumer.accept(optional2.get());
        }
    }

    @Override
    public void onNotificationRemoved(String key, RankedEntry rankedEntry) {
        key.getClass();
        // Apart from the key check, a null entry makes the call a no-op. Otherwise each handler
        // gets onNotificationDirectReplied with the entry.
        if (rankedEntry != null) {
            for (NotificationHandler handler : (Set<NotificationHandler>) this.handlers) {
                handler.onNotificationDirectReplied(rankedEntry);
            }
        }
    }

    @Override
    public void onNotificationSnoozed(String key, CharSequence reply, int source, RankedEntry rankedEntry) {
        key.getClass();
        reply.getClass();
        // Same contract as the direct reply: key and reply must be non-null, a null entry does
        // nothing, and each handler's onSuggestedReplySent gets the entry.
        if (rankedEntry != null) {
            for (NotificationHandler handler : (Set<NotificationHandler>) this.handlers) {
                handler.onSuggestedReplySent(rankedEntry);
            }
        }
    }

    @Override
    public void onActionClicked(String key, Notification.Action action, int source) {
    }

    @Override
    public void onNotificationsSeen() {
    }

    @Override
    public Bundle onNotificationSnapshot(StatusBarNotification notification) {
        // Returns the shared empty bundle without reading the notification. Unlike
        // onNotificationPosted, it does not null-check its argument.
        return Bundle.EMPTY;
    }

    @Override
    public void onInterruptionFilterChanged(int i) {
    }

    @Override
    public void onNotificationRankingUpdate(StatusBarNotification statusBarNotification, NotificationListenerService.RankingMap rankingMap) {
    }

    @Override
    public void onNotificationsCleared() {
    }

    @Override
    public void onNotificationUpdated(int source, RankedEntry entry) {
        // Null or dismissed entries are ignored entirely. For the rest, the metrics sink is told
        // first, then the rule listener, then each handler cancels by the entry's key with the
        // given source.
        if (entry != null && !entry.dismissed) {
            Optional optional = this.metricsSink;
            RankedEntryCallback metricsCallback = new RankedEntryCallback(entry, source, 0);
            Consumer metricsConsumer = new FunctionConsumer(metricsCallback, 6);
            if (optional.isPresent()) {
                metricsConsumer.accept(optional.get());
            }
            Optional optional2 = this.ruleListener;
            RankedEntryCallback ruleCallback = new RankedEntryCallback(entry, source, 2);
            Consumer ruleConsumer = new FunctionConsumer(ruleCallback, 10);
            if (optional2.isPresent()) {
                ruleConsumer.accept(optional2.get());
            }
            for (NotificationHandler handler : (Set<NotificationHandler>) this.handlers) {
                String key = entry.key;
                // The key is checked inside the loop, so a null key throws at the first handler,
                // and with no handlers it goes unchecked.
                key.getClass();
                handler.cancelNotification(key, source);
            }
        }
    }

    @Override
    public void onRankingUpdated(List rankingResults, List list2) {
        rankingResults.getClass();
        // Only the rule listener hears ranking updates; the handlers and the metrics sink are not
        // called.
        DispatchingCallback ruleCallback = new DispatchingCallback(rankingResults, 16);
        Consumer ruleConsumer = new FunctionConsumer(ruleCallback, 5);
        Optional optional = this.ruleListener;
        if (optional.isPresent()) {
            ruleConsumer.accept(optional.get());
        }
    }

    @Override
    public void onSettingsChanged() {
    }

    @Override
    public void onNotificationChannelsChanged() {
    }

    @Override
    public void onPolicyChanged() {
    }

    @Override
    public void onRuleAdded(NotificationRule notificationRule) {
        notificationRule.getClass();
        Optional optional = this.ruleListener;
        // Rule add and rule update share this path: the listener's onRuleChanged, then reset() on
        // each handler, then the metrics sink. They differ only in the callback objects passed to
        // the metrics sink.
        if (optional.isPresent()) {
            ((NotificationEventListener) optional.get()).onRuleChanged(notificationRule);
        }
        for (NotificationHandler handler : (Set<NotificationHandler>) this.handlers) {
            handler.reset();
        }
        Optional optional2 = this.metricsSink;
        DispatchingCallback metricsCallback = new DispatchingCallback(notificationRule, 17);
        Consumer metricsConsumer = new FunctionConsumer(metricsCallback, 9);
        if (optional2.isPresent()) {
            metricsConsumer.accept(optional2.get());
        }
    }

    @Override
    public void onRuleUpdated(NotificationRule notificationRule) {
        notificationRule.getClass();
        Optional optional = this.ruleListener;
        if (optional.isPresent()) {
            ((NotificationEventListener) optional.get()).onRuleChanged(notificationRule);
        }
        for (NotificationHandler handler : (Set<NotificationHandler>) this.handlers) {
            handler.reset();
        }
        Optional optional2 = this.metricsSink;
        DispatchingCallback metricsCallback = new DispatchingCallback(notificationRule, 15);
        Consumer metricsConsumer = new FunctionConsumer(metricsCallback, 4);
        if (optional2.isPresent()) {
            metricsConsumer.accept(optional2.get());
        }
    }

    @Override
    public void onRuleRemoved(int ruleId) {
        Optional optional = this.ruleListener;
        // Removal tells the listener onImportanceChanged with the rule id. It calls release() on
        // each handler instead of the reset() used for add and update.
        if (optional.isPresent()) {
            ((NotificationEventListener) optional.get()).onImportanceChanged(ruleId);
        }
        for (NotificationHandler handler : (Set<NotificationHandler>) this.handlers) {
            handler.release();
        }
        Optional optional2 = this.metricsSink;
        IntCallback metricsCallback = new IntCallback(ruleId);
        Consumer metricsConsumer = new FunctionConsumer(metricsCallback, 11);
        if (optional2.isPresent()) {
            metricsConsumer.accept(optional2.get());
        }
    }
}
