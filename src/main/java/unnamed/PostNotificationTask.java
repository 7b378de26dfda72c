/*
 * Runs as a resumable coroutine state machine. The fields keep everything a later resumption
 * needs, label tells whether setup has run, and the handlers iterator holds the position in the
 * handler list across suspensions. When a handler suspends, invokeSuspend returns the suspension
 * marker. It is later called again with that handler's result, which is merged into the shared
 * extras before the loop goes on to the next handler.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.Iterator;
import java.util.Optional;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The work of SmartNotificationProcessor for an enqueued notification, launched on its scope: the
 * notification is snapshotted with its app and Play Store categories and its language detector,
 * handed to the rule listener, then to each enabled handler in priority order. Each handler gets
 * the extras the handlers before it returned.
 */
final class PostNotificationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SmartNotificationProcessor processor;
    private final StatusBarNotification sbn;
    private final NotificationChannel channel;
    private final NotificationListenerService.RankingMap rankingMap;
    private final boolean tracked;
    /**
     * 0 until setup has run; it is set to 1 before each handler call, so a resumption skips setup
     * and goes straight to merging and the loop.
     */
    private int label;
    private long startTime;
    private NotificationInfo2 info;
    private LanguageDetector detector;
    private Bundle extras;
    private Iterator handlers;

    PostNotificationTask(SmartNotificationProcessor processor, StatusBarNotification sbn, NotificationChannel channel,
            NotificationListenerService.RankingMap rankingMap, boolean tracked, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.processor = processor;
        this.sbn = sbn;
        this.channel = channel;
        this.rankingMap = rankingMap;
        this.tracked = tracked;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PostNotificationTask(processor, sbn, channel, rankingMap, tracked, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a fresh instance made by create, so the state of one launch
        // never carries into another.
        return ((PostNotificationTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumption with a failed result rethrows here, before any state is touched.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // On the elapsed-realtime clock: the classifier and the adjudicator subtract it from
            // SystemClock.elapsedRealtime() as the notification's latency.
            startTime = SystemClock.elapsedRealtime();
            String packageName = sbn.getPackageName();
            // A package missing from the state store passes CATEGORY_UNDEFINED to the snapshot
            // instead of null.
            Integer appCategory = processor.stateStore.getCategory(packageName);
            info = NotificationUtils.INSTANCE.createConversation(processor.context, sbn, channel, rankingMap,
                    processor.channelStore.query(packageName, false),
                    appCategory != null ? appCategory : ApplicationInfo.CATEGORY_UNDEFINED, null, startTime);
            // Null when language detection is off.
            detector = (LanguageDetector) (Object) processor.reporter.classifyNotification(sbn);
            extras = new Bundle();
            Optional ruleListener = processor.ruleListener;
            if (ruleListener.isPresent()) {
                ((NotificationEventListener) ruleListener.get()).onChannelChanged(info, channel, rankingMap);
            }
            handlers = processor.handlers.iterator();
        } else if (result instanceof Bundle) {
            extras.putAll((Bundle) result);
        }
        while (handlers.hasNext()) {
            NotificationHandler handler = (NotificationHandler) handlers.next();
            if (!handler.isEnabled()) {
                continue;
            }
            // Set before the call, because a suspending handler resumes this same instance through
            // the continuation passed as this.
            label = 1;
            Object handled = handler.handleNotification(info, channel, tracked, startTime, extras, detector, this);
            // Returning the marker leaves handlers positioned just past the suspended handler, so
            // the resumed loop continues with the next one.
            if (handled == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return handled;
            }
            if (handled instanceof Bundle) {
                extras.putAll((Bundle) handled);
            }
        }
        // Reached once every handler has been tried or skipped as disabled.
        return Unit.INSTANCE;
    }
}
