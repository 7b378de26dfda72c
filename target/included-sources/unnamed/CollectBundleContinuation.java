package unnamed;

import android.app.NotificationChannel;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Merges the adjustment bundles of all enabled channel handlers
public final class CollectBundleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    Object accumulator;
    Object remaining;
    int label;
    Object extractedContext;
    final NotificationListener2 notificationListener;

    public CollectBundleContinuation(NotificationListener2 notificationListener, Continuation continuation) {
        super(2, continuation);
        this.notificationListener = notificationListener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ExtractedNotificationContext p1Cast = (ExtractedNotificationContext) p1;
        Continuation p2Cast = (Continuation) p2;
        Continuation createResult = create(p1Cast, p2Cast);
        Unit unitResult = Unit.INSTANCE;
        return ((CollectBundleContinuation) createResult).invokeSuspend(unitResult);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ExtractedNotificationContext extractedContext;
        Iterator remaining;
        Bundle accumulator;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A non-zero label means a suspended computeAdjustments has just finished. Its bundle is
        // merged first, then the loop resumes from the saved iterator.
        if (label != 0) {
            remaining = (Iterator) this.remaining;
            accumulator = (Bundle) this.accumulator;
            extractedContext = (ExtractedNotificationContext) this.extractedContext;
            ResultKt.throwOnFailure(result);
            Bundle bundleResult = (Bundle) result;
            // A result equal to Bundle.EMPTY adds nothing, so merging it is skipped.
            if (!Intrinsics.areEqual(bundleResult, Bundle.EMPTY)) {
                // putAll overwrites existing keys, so when two handlers set the same key, the
                // later one in iteration order wins.
                accumulator.putAll(bundleResult);
            }
        } else {
            ResultKt.throwOnFailure(result);
            ExtractedNotificationContext extracted = (ExtractedNotificationContext) this.extractedContext;
            Bundle bundle = new Bundle();
            NotificationListener2 listener = notificationListener;
            ConfigValue configValue = NotificationListener2.CONFIG_VALUE;
            // The handler set comes from the Lazy holder, and its iteration order decides which
            // handler wins when keys clash.
            Iterator iterator = ((Set) listener.holder.getValue()).iterator();
            extractedContext = extracted;
            accumulator = bundle;
            remaining = iterator;
        }
        while (remaining.hasNext()) {
            NotificationHandler handler = (NotificationHandler) remaining.next();
            // Only NotificationChannelHandler entries contribute bundles; every other handler is
            // skipped.
            if (!(handler instanceof NotificationChannelHandler)) continue;
            NotificationListener2 listener = notificationListener;
            ConfigValue configValue = NotificationListener2.CONFIG_VALUE;
            EventId eventId = EventId.CLASSIFICATION;
            // The feature state is read again for each handler, so a change during the loop
            // affects the remaining handlers.
            Boolean enabled = listener.featureStateManager.getState(eventId == EventId.HIGHLIGHT ? 1 : 0).enabled;
            if (!enabled.booleanValue()) continue;
            NotificationChannelHandler channelHandler = (NotificationChannelHandler) handler;
            NotificationInfo2 notificationInfo = extractedContext.notificationInfo;
            NotificationChannel channel = extractedContext.channel;
            long timestamp = extractedContext.timestamp;
            LanguageDetector languageResult = extractedContext.languageResult;
            // The context, accumulator and iterator are saved before the call, because a
            // suspension resumes through the label 1 branch using these fields.
            this.extractedContext = extractedContext;
            this.accumulator = accumulator;
            this.remaining = remaining;
            this.label = 1;
            result = channelHandler.computeAdjustments(notificationInfo, channel, false, timestamp, languageResult, this);
            if (result == coroutineSuspended) return coroutineSuspended;
            Bundle bundleResult = (Bundle) result;
            if (Intrinsics.areEqual(bundleResult, Bundle.EMPTY)) continue;
            accumulator.putAll(bundleResult);
        }
        return accumulator;
    }

    @Override
    public final Continuation create(Object ctx, Continuation continuation) {
        // The context passed in becomes extractedContext, which the label 0 branch reads as the
        // notification to process.
        CollectBundleContinuation copy = new CollectBundleContinuation(notificationListener, continuation);
        copy.extractedContext = ctx;
        return copy;
    }
}
