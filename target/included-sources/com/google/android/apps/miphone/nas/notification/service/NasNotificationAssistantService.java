package com.google.android.apps.miphone.nas.notification.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationRule;
import android.content.Context;
import android.os.UserHandle;
import android.service.notification.Adjustment;
import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationStats;
import android.service.notification.StatusBarNotification;

import java.util.Collection;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;
import java.util.Set;

import unnamed.DispatchTask;
import unnamed.LoggerHolder2;
import unnamed.Tracer;
import unnamed.SimpleActionConsumer;
import unnamed.DumpConsumer;
import unnamed.DeferredCall;
import unnamed.AdjustmentManager;
import unnamed.BaseNotificationAssistantService;
import unnamed.TaskRunnable;
import unnamed.NotificationRemovalRunnable;
import unnamed.AdjustmentBuilder;
import unnamed.ConfigValue;
import unnamed.SharedPrefsProvider;
import unnamed.NotificationAssistantBridge;
import unnamed.VisibilityRunnable;
import unnamed.Task;
import unnamed.IntParamRunnable;
import unnamed.PanelRunnable;
import unnamed.ParamRunnable;
import unnamed.ProcessorTask;
import unnamed.NotificationTaskRunnable;
import unnamed.SignalEnricher;

/**
 * Notification assistant front end. Most callbacks open a trace span named after the callback and
 * hand a task to tracer.execute. onNotificationEnqueued with a channel runs inline because its
 * Adjustment is returned to the caller.
 */
public class NasNotificationAssistantService extends BaseNotificationAssistantService {

    public static final int defaultFlags;
    public SharedPrefsProvider notificationStore;
    public AdjustmentManager adjuster;
    public final NotificationAssistantBridge handler;
    public final ConfigValue logger = LoggerHolder2.logger;
    public Context appContext;
    /**
     * Every callback except dump and onAllowedAdjustmentsChanged dereferences tracer, and this
     * class never assigns it. It must be set before the service receives calls.
     */
    public Tracer tracer;
    /** Enriches the signals of the adjustments the bridge applies; none is set. */
    public SignalEnricher signalEnricher;

    public NasNotificationAssistantService() {
        // The bridge is created with this instance before any callback can run.
        this.handler = new NotificationAssistantBridge(this, null);
    }

    /**
     * This overload always returns null; the three-argument overload below builds the real
     * adjustment.
     */
    @Override
    public final Adjustment onNotificationEnqueued(StatusBarNotification sbn) {
        return null;
    }

    @Override
    public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        // Dumps each stored entry through DumpConsumer; an empty set prints nothing.
        Set notifications = (Set) this.notificationStore.get();
        DumpConsumer dumper = new DumpConsumer(fd, writer, args, 2);
        notifications.stream().forEach(dumper);
    }

    @Override
    public final void onActionInvoked(String key, Notification.Action action, int invocation) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onActionInvoked");
        DeferredCall call = new DeferredCall(this, key, action, invocation, 3);
        tracer.execute(token, call);
    }

    @Override
    public final void onAllowedAdjustmentsChanged() {
        // Runs on the calling thread without a trace span, applying the consumer to each stored
        // entry.
        ((Set) this.notificationStore.get()).forEach(new SimpleActionConsumer(5));
    }

    @Override
    public final void onDestroy() {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onDestroy");
        // The task is handed to the tracer before super.onDestroy() runs.
        ProcessorTask task = new ProcessorTask(this, 20, null);
        tracer.execute(token, task);
        super.onDestroy();
    }

    @Override
    public final void onListenerConnected() {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onListenerConnected");
        // ProcessorTask calls in this class differ only in the int argument (17, 18, 19, 20). That
        // value is what ties each task to its callback, so keep it paired with this method.
        ProcessorTask task = new ProcessorTask(this, 17, null);
        tracer.execute(token, task);
    }

    @Override
    public final void onListenerDisconnected() {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onListenerDisconnected");
        ProcessorTask task = new ProcessorTask(this, 18, null);
        tracer.execute(token, task);
    }

    @Override
    public final void onNotificationChannelModified(String pkg, UserHandle user, NotificationChannel channel, int modificationType) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onNotificationChannelModified");
        NotificationTaskRunnable runnable = new NotificationTaskRunnable(this, pkg, user, channel, modificationType);
        tracer.execute(token, runnable);
    }

    @Override
    public final void onNotificationClicked(String key) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onNotificationClicked");
        DispatchTask task = new DispatchTask((Object) this, (Object) key, 19, (byte[]) null);
        tracer.execute(token, task);
    }

    @Override
    public final void onNotificationDirectReplied(String key) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onNotificationDirectReplied");
        TaskRunnable runnable = new TaskRunnable((Object) this, (Object) key, 2, (byte[]) null);
        tracer.execute(token, runnable);
    }

    @Override
    public final Adjustment onNotificationEnqueued(StatusBarNotification sbn, NotificationChannel channel, NotificationListenerService.RankingMap rankingMap) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onNotificationEnqueued");
        Task task = new AdjustmentBuilder(this, sbn, channel, rankingMap);
        // A null tracer throws NullPointerException before a span is begun.
        tracer.getClass();
        tracer.begin(token);

        Adjustment result;
        // finally ends the span even when the task throws, so a failed enqueue does not leave the
        // span open. The exception still reaches the caller.
        try {
            result = (Adjustment) task.call();
        } finally {
            tracer.end();
        }

        return result;
    }

    @Override
    public final void onNotificationExpansionChanged(String key, boolean userAction, boolean expanded) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onNotificationExpansionChanged");
        ParamRunnable runnable = new ParamRunnable(this, key, userAction, expanded);
        tracer.execute(token, runnable);
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onNotificationPosted");
        PanelRunnable runnable = new PanelRunnable((Object) this, (Object) sbn, (Object) rankingMap, 15, (short[]) null);
        tracer.execute(token, runnable);
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap, NotificationStats stats, int reason) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onNotificationRemoved");
        NotificationRemovalRunnable runnable = new NotificationRemovalRunnable(this, sbn, rankingMap, stats, reason, 0);
        tracer.execute(token, runnable);
    }

    /**
     * Rule callbacks share NotificationTaskRunnable and differ only by the last argument: 0 for
     * added and 1 for modified.
     */
    public final void onNotificationRuleAdded(NotificationRule rule) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onNotificationRuleAdded");
        TaskRunnable task = new TaskRunnable(this, rule, 0);
        tracer.execute(token, task);
    }

    public final void onNotificationRuleModified(NotificationRule rule) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onNotificationRuleModified");
        TaskRunnable task = new TaskRunnable(this, rule, 1);
        tracer.execute(token, task);
    }

    /**
     * Only the rule id reaches the task, not the removed rule.
     */
    public final void onNotificationRuleRemoved(int ruleId) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onNotificationRuleRemoved");
        IntParamRunnable task = new IntParamRunnable(this, ruleId, 3);
        tracer.execute(token, task);
    }

    @Override
    public final void onNotificationSnoozedUntilContext(StatusBarNotification sbn, String snoozeCriteriaId) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onNotificationSnoozedUntilContext");
        PanelRunnable task = new PanelRunnable((Object) this, (Object) sbn, (Object) snoozeCriteriaId, 16, (byte[]) null);
        tracer.execute(token, task);
    }

    @Override
    public final void onNotificationVisibilityChanged(String key, boolean visible) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onNotificationVisibilityChanged");
        VisibilityRunnable runnable = new VisibilityRunnable(this, key, visible, 1);
        tracer.execute(token, runnable);
    }

    @Override
    public final void onNotificationsSeen(List keys) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onNotificationsSeen");
        DispatchTask runnable = new DispatchTask((Object) this, (Object) keys, 20, (byte[]) null);
        tracer.execute(token, runnable);
    }

    @Override
    public final void onPanelHidden() {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onPanelHidden");
        ProcessorTask task = new ProcessorTask(this, 19, null);
        tracer.execute(token, task);
    }

    @Override
    public final void onPanelRevealed(int itemsVisible) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onPanelRevealed");
        IntParamRunnable runnable = new IntParamRunnable(this, itemsVisible, 2);
        tracer.execute(token, runnable);
    }

    @Override
    public final void onSuggestedReplySent(String key, CharSequence reply, int source) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onSuggestedReplySent");
        DeferredCall call = new DeferredCall(this, key, reply, source, 2);
        tracer.execute(token, call);
    }

    public final void onSystemAdjustmentsReceived(List adjustments) {
        Tracer tracer = this.tracer;
        String token = tracer.startSpan("NasNotificationAssistantService", "onSystemAdjustmentsReceived");
        DispatchTask task = new DispatchTask((Object) this, (Object) adjustments, 18, (byte[]) null);
        tracer.execute(token, task);
    }

    static {
        // Always 0; nothing in this class changes it.
        defaultFlags = 0;
    }
}
