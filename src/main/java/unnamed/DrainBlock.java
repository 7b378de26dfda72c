package unnamed;

import android.app.NotificationChannel;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.service.notification.Adjustment;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The drain a handler launches once its bundle state is allowed and ready (StateUpdateHandler
 * case 6, caseId 3): every active notification is snapshotted as an ExtractedNotificationContext,
 * classified through collectFn, and a non-empty merged bundle is applied as an Adjustment. The
 * handler's isBusy flag is held for the whole drain; a request marked pending in isStarted
 * meanwhile runs one more pass over the then active notifications.
 */
public final class DrainBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final NotificationHandlerBase handler;
    private final NotificationAssistantBridge assistant;
    private final Function2 collectFn;
    private final int caseId;
    private int label;
    private StatusBarNotification[] active;
    private int index;

    public DrainBlock(NotificationHandlerBase handler, NotificationAssistantBridge assistant, Function2 collectFn, Continuation continuation, int caseId) {
        super(2, continuation);
        this.handler = handler;
        this.assistant = assistant;
        this.collectFn = collectFn;
        this.caseId = caseId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DrainBlock(handler, assistant, collectFn, continuation, caseId);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DrainBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Whatever ends the drain, a cancel included, clears isBusy so a later request can start one.
        try {
            Object done = drain(result);
            if (done != CoroutineSingletons.COROUTINE_SUSPENDED) {
                handler.isBusy.set(false);
            }
            return done;
        } catch (Throwable t) {
            handler.isBusy.set(false);
            throw t;
        }
    }

    private Object drain(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            active = assistant.getActiveNotifications();
            index = 0;
        } else {
            apply(active[index++], (Bundle) result);
        }
        while (true) {
            NotificationListenerService.RankingMap rankingMap = assistant.getRankingMap();
            while (rankingMap != null && index < active.length) {
                ExtractedNotificationContext context = extract(active[index], rankingMap);
                if (context == null) {
                    index++;
                    continue;
                }
                label = 1;
                Object bundle = collectFn.invoke(context, this);
                if (bundle == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return bundle;
                }
                apply(active[index++], (Bundle) bundle);
            }
            // A request that arrived during this pass was only marked pending; serve it now.
            if (!handler.isStarted.compareAndSet(true, false)) {
                return Unit.INSTANCE;
            }
            ((LogStatement) NotificationHandlerBase.LOG_TAG.j()).q("%s: running pending drain request.", "OrganizerUANM");
            active = assistant.getActiveNotifications();
            index = 0;
        }
    }

    // Snapshots one active notification the way an enqueued one is; null without a ranked channel.
    private ExtractedNotificationContext extract(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap) {
        NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
        NotificationChannel channel;
        if (!rankingMap.getRanking(sbn.getKey(), ranking) || (channel = ranking.getChannel()) == null) {
            return null;
        }
        // The processing start on the elapsed-realtime clock, as for an enqueued notification.
        long timestamp = SystemClock.elapsedRealtime();
        String packageName = sbn.getPackageName();
        Integer appCategory = handler.modelLoader.getCategory(packageName);
        NotificationInfo2 info = NotificationUtils.INSTANCE.createConversation(handler.context, sbn, channel, rankingMap,
                handler.resultStore.query(packageName, false),
                appCategory != null ? appCategory : ApplicationInfo.CATEGORY_UNDEFINED, null, timestamp);
        return new ExtractedNotificationContext(info, channel, rankingMap, timestamp, handler.store.classifyNotification(sbn));
    }

    // An empty bundle means nothing to adjust.
    private void apply(StatusBarNotification sbn, Bundle bundle) {
        if (bundle == null || bundle.isEmpty()) {
            return;
        }
        assistant.applyAdjustment(new Adjustment(sbn.getPackageName(), sbn.getKey(), bundle, "", sbn.getUser()));
    }
}
