package unnamed;

import android.app.NotificationRule;
import android.os.OutcomeReceiver;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;


import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

/** Passes the stored argument to an assistant or service callback; the case id selects the call. */
public final class NotificationActionConsumer implements Consumer<Object> {

  private final int caseId;
  public final Object target;

  /**
   * Argument order is target first, then case id. The case id alone decides how target and
   * callback are cast, so a mismatched pair fails with ClassCastException in accept.
   */
  public NotificationActionConsumer(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void accept(Object callback) {
    switch (caseId) {
      case 0:
        ((NotificationAssistant) callback).onListenerConnected((NotificationAssistantBridge) target);
        break;
      // Here the callback is the OutcomeReceiver that gets the feature list. Target supplies both
      // the client and the executor it runs on.
      case 1:
        FeatureService featureService = (FeatureService) target;
        ExecutorService executor = featureService.executor;
        OutcomeReceiver receiver = (OutcomeReceiver) callback;
        featureService.getFeatureClient().listFeatures(executor, receiver);
        break;
      case 2:
        ((NotificationAssistant) callback).onRuleAdded((NotificationRule) target);
        break;
      case 3:
        ((NotificationAssistant) callback).onRuleUpdated((NotificationRule) target);
        break;
      case 4:
        ((NasNotificationCallbacks) callback).onRuleRemoved((NotificationRule) target);
        break;
      case 5:
        ((NasNotificationCallbacks) callback).onNotificationClicked((String) target);
        break;
      // The handler field is read when accept runs, not when this consumer is built.
      case 6:
        NotificationAssistantBridge handler = ((NasNotificationAssistantService) target).handler;
        ((NasNotificationCallbacks) callback).onListenerConnected(handler);
        break;
      case 7:
        ((NasNotificationCallbacks) callback).onSuggestionsUpdated((List) target);
        break;
      case 8:
        ((NasNotificationCallbacks) callback).onNotificationsPosted((List) target);
        break;
      case 9:
        ((NasNotificationCallbacks) callback).onNotificationDirectReplied((String) target);
        break;
      // Any case id other than 0 to 9, negative ones included, lands here and treats the callback
      // as NasNotificationCallbacks.
      default:
        ((NasNotificationCallbacks) callback).onRuleAdded((NotificationRule) target);
        break;
    }
  }

  /**
   * Every branch returns the same composition: this consumer runs first, then after.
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
      case 9:
        return Consumer.super.andThen(after);
      default:
        return Consumer.super.andThen(after);
    }
  }
}
