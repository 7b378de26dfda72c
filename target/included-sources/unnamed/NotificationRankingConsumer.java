package unnamed;

import android.app.ondeviceintelligence.FeatureFilters;
import android.os.OutcomeReceiver;
import android.os.PersistableBundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;


import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

/** Passes two stored arguments to a callback; the case id selects the call. */
public final class NotificationRankingConsumer implements Consumer<Object> {

  private final int caseId;
  public final Object arg1;
  public final Object arg2;

  /**
   * The array is never read. It only gives this overload a signature distinct from the
   * three-argument one. The first argument lands in arg2 here, the reverse of the other
   * constructor.
   */
  public NotificationRankingConsumer(Object arg2, Object arg1, int caseId, byte[] undefined) {
    this.caseId = caseId;
    this.arg2 = arg2;
    this.arg1 = arg1;
  }

  public NotificationRankingConsumer(Object arg1, Object arg2, int caseId) {
    this.caseId = caseId;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public final void accept(Object callback) {
    switch (caseId) {
      case 0:
        ((NotificationAssistant) callback)
            .onNotificationRankingUpdate(
                (StatusBarNotification) arg1,
                (NotificationListenerService.RankingMap) arg2);
        break;
      case 1:
        FeatureService featureService = (FeatureService) arg1;
        ExecutorService executor = featureService.executor;
        OutcomeReceiver receiver = (OutcomeReceiver) callback;
        FeatureFilters.listFeatures(featureService.getFeatureClient(),
            (PersistableBundle) arg2,
            executor, receiver);
        break;
      // The entry is looked up when accept runs, so it reflects the store at that moment rather
      // than at construction.
      case 2:
        ActiveNotificationTracker tracker = ((NotificationRegistry) arg2).store;
        String key = (String) arg1;
        ((NotificationAssistant) callback).onNotificationRemoved(key, tracker.getTracked(key));
        break;
      // Here the callback is a notification key, not a listener. The entry getTracked returns for
      // that key is appended to the list held in arg1.
      case 3:
        RankedEntry entry2 = ((NotificationRegistry) arg2).store.getTracked((String) callback);
        ((List) arg1).add(entry2);
        break;
      // arg2 is passed first and arg1 second, the reverse of field order.
      case 4:
        ((NotificationAssistant) callback).onRankingUpdated((List) arg2, (List) arg1);
        break;
      case 5:
        ((NotificationAssistant) callback).onNotificationsCleared();
        break;
      case 6:
        ((NasNotificationCallbacks) callback)
            .onNotificationSnoozedUntilContext((StatusBarNotification) arg2, (String) arg1);
        break;
      case 7:
        ((NasNotificationCallbacks) callback)
            .onNotificationPosted(
                (StatusBarNotification) arg1,
                (NotificationListenerService.RankingMap) arg2);
        break;
      // Case 8 and every unlisted id, negative ones included, both end in complete() on the sink.
      case 8:
        ResultSink resultSink2 = (ResultSink) callback;
        Flags flags2 = Constants3.flags;
        resultSink2.complete();
        break;
      default:
        ((ResultSink) callback).complete();
        break;
    }
  }

  /**
   * All branches return the same composition: this consumer first, then after.
   */
  public final Consumer<Object> andThen(Consumer<? super Object> after) {
    switch (caseId) {
      case 0:
        return Consumer.super.andThen(after);
      case 1:
        return Consumer.super.andThen(after);
      case 2:
        return Consumer.super.andThen(after);
      case 3:
        return Consumer.super.andThen(after);
      case 4:
        return Consumer.super.andThen(after);
      case 5:
        return Consumer.super.andThen(after);
      case 6:
        return Consumer.super.andThen(after);
      case 7:
        return Consumer.super.andThen(after);
      case 8:
        return Consumer.super.andThen(after);
      default:
        return Consumer.super.andThen(after);
    }
  }
}
