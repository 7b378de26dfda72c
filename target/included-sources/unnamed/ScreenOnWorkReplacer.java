package unnamed;

import android.os.UserHandle;

import java.time.Duration;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.google.common.util.concurrent.ListenableFuture;
import kotlinx.coroutines.guava.ListenableFutureKt;
import kotlin.ResultKt;

/**
 * For each summary work in the cooldown queue, replaces any ENQUEUED unique work with one delayed
 * by screenOnSummaryDelayMillis, then clears the queue.
 */
final class ScreenOnWorkReplacer extends SuspendLambda implements Function2<Object, Object, Object> {
    Object iterator;
    Object currentWork;
    int state;
    final NotificationSummarizer owner;
    final WorkManager workManager;

    public ScreenOnWorkReplacer(NotificationSummarizer summarizer, WorkManager workScheduler, Continuation continuation) {
        super(2, continuation);
        this.owner = summarizer;
        this.workManager = workScheduler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation createdContinuation = this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((ScreenOnWorkReplacer) createdContinuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object currentWork = null;
        Object iterator;
        Throwable failure = null;
        int step;
        // A nonzero state means this run resumed after await: the iterator and current work come
        // back from fields, and the result is either inspected or logged as a failure.
        if (this.state != 0) {
            currentWork = this.currentWork;
            iterator = this.iterator;
            try {
                ResultKt.throwOnFailure(object);
                step = 1;
            } catch (Throwable e) {
                failure = e;
                step = 2;
            }
        } else {
            ResultKt.throwOnFailure(object);
            NotificationSummarizer summarizer = this.owner;
            Logger log = NotificationSummarizer.LOG;
            iterator = summarizer.cooldownQueue.getAll().iterator();
            step = 0;
        }
        // step 0: next queued work, 1: inspect its work infos, 2: log a failure
        while (true) {
            switch (step) {
                case 0:
                    if (((Iterator) iterator).hasNext()) {
                        SummaryWork summaryWork = (SummaryWork) ((Iterator) iterator).next();
                        currentWork = summaryWork;
                        try {
                            ListenableFuture workInfos = this.workManager.getWorkInfosForUniqueWork(summaryWork.sbnKey);
                            // Saved before awaiting so that a resumed run carries on with the same
                            // iterator position and item.
                            this.iterator = iterator;
                            this.currentWork = currentWork;
                            this.state = 1;
                            object = ListenableFutureKt.await(workInfos, this);
                            // The work infos were ready without suspending, so they are handled in
                            // this same call.
                            if (object != suspended) {
                                step = 1;
                                continue;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            // An await failure goes through the logging step (step 2) via the
                            // break below, then the loop moves to the next item.
                            break;
                        }
                    } else {
                        NotificationSummarizer summarizer = this.owner;
                        Logger log = NotificationSummarizer.LOG;
                        // The queue is cleared only after every item has been visited. Per-item
                        // failures are logged, not thrown, so one bad item does not stop the
                        // clear.
                        summarizer.cooldownQueue.clear();
                        suspended = Unit.INSTANCE;
                    }
                    // Returns COROUTINE_SUSPENDED while awaiting, and Unit once the queue is done.
                    return suspended;
                case 1:
                    try {
                        for (WorkInfo workStatus : (List<WorkInfo>) object) {
                            if (workStatus.getState() == WorkInfo.State.ENQUEUED) {
                                NotificationSummarizer summarizer = this.owner;
                                Logger log = NotificationSummarizer.LOG;
                                // The delay is read from the flags for each replaced work, so a
                                // flag change between items is picked up.
                                long delayMillis = ((SmartNotificationConfig2) summarizer.flagsProvider.getValue()).screenOnSummaryDelayMillis;
                                ((LogContext) NotificationSummarizer.LOG.getDebugLogger()).log("Turning on screen, replace enqueued summary work with %d delay", delayMillis);
                                String sbnKey = ((SummaryWork) currentWork).sbnKey;
                                String packageName = ((SummaryWork) currentWork).packageName;
                                UserHandle user = ((SummaryWork) currentWork).user;
                                String channelId = ((SummaryWork) currentWork).channelId;
                                String language = ((SummaryWork) currentWork).language;
                                Duration duration = Duration.ofMillis(delayMillis);
                                duration.getClass();
                                // Enqueued under the same sbnKey with the new delay; only statuses
                                // still ENQUEUED are replaced.
                                summarizer.enqueueSummaryWork(sbnKey, packageName, user, channelId, language, duration);
                                summarizer.eventLogger.logEvent(SummaryEvent.SCREEN_ON_WORK_REPLACED);
                            }
                        }
                        step = 0;
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                default:
                    LogHelper.logWithCause(NotificationSummarizer.LOG.getErrorLogger(), "Failed to get work infos for unique work", failure);
                    step = 0;
                    continue;
            }
            // Reached only through a break, that is after a caught failure; it routes to the
            // logging step.
            step = 2;
        }
    }

    @Override
    public final Continuation create(Object obj, final Continuation continuation) {
        return new ScreenOnWorkReplacer(this.owner, this.workManager, continuation);
    }
}
