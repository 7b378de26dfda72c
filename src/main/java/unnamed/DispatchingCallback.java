package unnamed;

import android.service.notification.StatusBarNotification;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.worker.HighlightModelDownloadWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.organizer.classification.model.mdd.worker.RefreshFileGroupWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesDownloadWorker;

import j$.time.Instant;
import j$.time.ZoneId;
import j$.time.ZonedDateTime;

import java.util.List;

/**
 * Single-argument callback whose behaviour is chosen by the case id it was created with.
 */
public final class DispatchingCallback implements DatabaseReader {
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
        return StringUtils.equal(notification.getKey(), this.arg);
      }

      // Unlike the other one-time cases, this one passes REPLACE instead of KEEP.
      case 1:
        ((WorkScheduler) input).enqueueOneTime(HighlightModelDownloadWorker.tag, WorkConflictPolicy.REPLACE, (OneTimeWorkSpec) arg);
        return NoValue.INSTANCE;

      // Same test as case 0. onKeyReceived uses this id.
      case 2: {
        StatusBarNotification notification = (StatusBarNotification) input;
        return StringUtils.equal(notification.getKey(), this.arg);
      }

      case 3:
        ((WorkScheduler) input).enqueuePeriodic("CalendarCacheRefreshWorkerPeriodic", PeriodicWorkConflictPolicy.UPDATE, (PeriodicWorkSpec) arg);
        return NoValue.INSTANCE;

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
        return NoValue.INSTANCE;

      case 7:
        ((WorkScheduler) input).enqueueOneTime("PlayStoreCategoryUpdateWorkerOneTime", WorkConflictPolicy.KEEP, (OneTimeWorkSpec) arg);
        return NoValue.INSTANCE;

      case 8:
        ((WorkScheduler) input).enqueuePeriodic("PwmUpdateDataWorkerPeriodic", PeriodicWorkConflictPolicy.UPDATE, (PeriodicWorkSpec) arg);
        return NoValue.INSTANCE;

      case 9:
        ((WorkScheduler) input).enqueueOneTime(RefreshFileGroupWorker.tag, WorkConflictPolicy.KEEP, (OneTimeWorkSpec) arg);
        return NoValue.INSTANCE;

      case 10: {
        ((Boolean) input).booleanValue();
        NotificationChannelHandler handler = (NotificationChannelHandler) arg;
        BackgroundTaskContinuation continuation = new BackgroundTaskContinuation(handler, null, 10);
        CoroutineLauncher.launch(handler.scope, null, 0, continuation, 3);
        return NoValue.INSTANCE;
      }

      case 11: {
        InitializationState state = (InitializationState) input;
        // Rejects a null state before anything is updated.
        state.getClass();
        NotificationChannelHandler handler = (NotificationChannelHandler) arg;
        // The handler's state is updated before the processor is notified. Keep this order.
        handler.state.update(state);
        handler.processor.onModelStateChanged(FeatureKey.BUNDLE, state);
        return NoValue.INSTANCE;
      }

      case 12:
        ((NotificationEventListener) input).setAssistantBridge((NotificationAssistantBridge) arg);
        return NoValue.INSTANCE;

      case 13:
        ((ResultCallback) input).attachAssistantBridge((NotificationAssistantBridge) arg);
        return NoValue.INSTANCE;

      case 14: {
        ResultCallback callback = (ResultCallback) input;
        String key = ((StatusBarNotification) arg).getKey();
        callback.onKeyReceived(key);
        return NoValue.INSTANCE;
      }

      // Cases 15 and 17 deliberately do nothing.
      case 15:
        return NoValue.INSTANCE;

      case 16:
        ((NotificationEventListener) input).processNotifications((List) arg);
        return NoValue.INSTANCE;

      case 17:
        return NoValue.INSTANCE;

      case 18:
        ((WorkScheduler) input).enqueueOneTime(SummariesDownloadWorker.tag, WorkConflictPolicy.KEEP, (OneTimeWorkSpec) arg);
        return NoValue.INSTANCE;

      case 19:
        ((WorkScheduler) input).cancelWork((String) arg);
        return NoValue.INSTANCE;

      // Every id not listed falls here, including negative ids and ids above 19.
      default: {
        WorkScheduler scheduler = (WorkScheduler) input;
        NotificationSummarizer summarizer = (NotificationSummarizer) arg;
        WorkSchedulerContinuation continuation = new WorkSchedulerContinuation(scheduler, summarizer, null, 16);
        CoroutineLauncher.launch(summarizer.scope, null, 0, continuation, 3);
        return NoValue.INSTANCE;
      }
    }
  }
}
