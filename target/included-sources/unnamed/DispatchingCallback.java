package unnamed;

import android.service.notification.StatusBarNotification;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.worker.HighlightModelDownloadWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.organizer.classification.model.mdd.worker.RefreshFileGroupWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesDownloadWorker;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

/**
 * Single-argument callback whose behaviour is chosen by the case id it was created with.
 */
public final class DispatchingCallback implements Function1 {
  private final int caseId;
  public final Object arg;

  public DispatchingCallback(Object arg, int caseId) {
    this.caseId = caseId;
    this.arg = arg;
  }

  @Override
  public final Object invoke(Object input) {
    // The case id fixes the expected types of both input and arg. A mismatched pair fails with
    // ClassCastException at the cast, not earlier.
    switch (caseId) {
      // Matches when the notification's key equals arg. onTagReceived uses this case as a
      // queue-removal test.
      case 0: {
        StatusBarNotification notification = (StatusBarNotification) input;
        return Intrinsics.areEqual(notification.getKey(), this.arg);
      }

      // Unlike the other one-time cases, this one passes REPLACE instead of KEEP.
      case 1:
        ((WorkManager) input).enqueueUniqueWork(HighlightModelDownloadWorker.tag, ExistingWorkPolicy.REPLACE, (OneTimeWorkRequest) arg);
        return Unit.INSTANCE;

      // Same test as case 0. onKeyReceived uses this id.
      case 2: {
        StatusBarNotification notification = (StatusBarNotification) input;
        return Intrinsics.areEqual(notification.getKey(), this.arg);
      }

      case 3:
        ((WorkManager) input).enqueueUniquePeriodicWork("CalendarCacheRefreshWorkerPeriodic", ExistingPeriodicWorkPolicy.UPDATE, (PeriodicWorkRequest) arg);
        return Unit.INSTANCE;

      case 4: {
        ParsedEntity entity = (ParsedEntity) input;
        long epochMs = entity.epochMs;
        // arg must be a ZoneId, and the instant is shown in that zone.
        ZonedDateTime time = Instant.ofEpochMilli(epochMs).atZone((ZoneId) arg);
        return "[" + Granularity.nameOf(entity.granularity) + "] -> " + time + " (" + entity.source + ")";
      }

      case 5: {
        ParsedEntity entity = (ParsedEntity) input;
        long epochMs = entity.epochMs;
        return Instant.ofEpochMilli(epochMs).atZone((ZoneId) arg) + " (" + epochMs + ")";
      }

      case 6:
        ((Boolean) input).booleanValue();
        ((FeatureStateManagerImpl) this.arg).refreshLocaleState("localeReceiverCallback");
        return Unit.INSTANCE;

      case 7:
        ((WorkManager) input).enqueueUniqueWork("PlayStoreCategoryUpdateWorkerOneTime", ExistingWorkPolicy.KEEP, (OneTimeWorkRequest) arg);
        return Unit.INSTANCE;

      case 8:
        ((WorkManager) input).enqueueUniquePeriodicWork("PwmUpdateDataWorkerPeriodic", ExistingPeriodicWorkPolicy.UPDATE, (PeriodicWorkRequest) arg);
        return Unit.INSTANCE;

      case 9:
        ((WorkManager) input).enqueueUniqueWork(RefreshFileGroupWorker.tag, ExistingWorkPolicy.KEEP, (OneTimeWorkRequest) arg);
        return Unit.INSTANCE;

      case 10: {
        ((Boolean) input).booleanValue();
        NotificationChannelHandler handler = (NotificationChannelHandler) arg;
        BackgroundTaskContinuation continuation = new BackgroundTaskContinuation(handler, null, 10);
        BuildersKt.launch(handler.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
        return Unit.INSTANCE;
      }

      case 11: {
        InitializationState state = (InitializationState) input;
        // Rejects a null state before anything is updated.
        state.getClass();
        NotificationChannelHandler handler = (NotificationChannelHandler) arg;
        // The handler's state is updated before the processor is notified. Keep this order.
        handler.state.setValue(state);
        handler.processor.onStateChanged(EventId.CLASSIFICATION, state);
        return Unit.INSTANCE;
      }

      case 12:
        ((NotificationEventListener) input).setAssistantBridge((NotificationAssistantBridge) arg);
        return Unit.INSTANCE;

      case 13:
        ((ResultCallback) input).attachAssistantBridge((NotificationAssistantBridge) arg);
        return Unit.INSTANCE;

      case 14: {
        ResultCallback callback = (ResultCallback) input;
        String key = ((StatusBarNotification) arg).getKey();
        callback.onKeyReceived(key);
        return Unit.INSTANCE;
      }

      // Cases 15 and 17 deliberately do nothing.
      case 15:
        return Unit.INSTANCE;

      case 16:
        ((NotificationEventListener) input).processNotifications((List) arg);
        return Unit.INSTANCE;

      case 17:
        return Unit.INSTANCE;

      case 18:
        ((WorkManager) input).enqueueUniqueWork(SummariesDownloadWorker.tag, ExistingWorkPolicy.KEEP, (OneTimeWorkRequest) arg);
        return Unit.INSTANCE;

      case 19:
        ((WorkManager) input).cancelUniqueWork((String) arg);
        return Unit.INSTANCE;

      // Every id not listed falls here, including negative ids and ids above 19.
      default: {
        WorkManager scheduler = (WorkManager) input;
        NotificationSummarizer summarizer = (NotificationSummarizer) arg;
        SuspendDispatchLambda continuation = new SuspendDispatchLambda(scheduler, summarizer, null, 16);
        BuildersKt.launch(summarizer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
        return Unit.INSTANCE;
      }
    }
  }
}
