/*
 * Stores only a case id, and accept invokes one no-argument callback. Ids 0 to 3 cast the callback
 * to NotificationAssistant; ids 4 to 7 and any other id cast it to NasNotificationCallbacks, so
 * passing the wrong kind of object for the id throws ClassCastException.
 */
package unnamed;


import java.util.function.Consumer;

/** Invokes a no-argument callback selected by the case id. */
public final class SimpleActionConsumer implements Consumer<Object> {

  private final int caseId;

  public SimpleActionConsumer(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final void accept(Object callback) {
    // Any id not listed, including a negative one or one above 7, reaches the default and calls
    // onDestroy.
    switch (caseId) {
      case 0:
        ((NotificationAssistant) callback).onListenerReady();
        break;
      case 1:
        ((NotificationAssistant) callback).onListenerRebind();
        break;
      case 2:
        ((NotificationAssistant) callback).onServiceDestroyed();
        break;
      case 3:
        ((NotificationAssistant) callback).onListenerDisconnected();
        break;
      case 4:
        ((NasNotificationCallbacks) callback).onPanelHidden();
        break;
      case 5:
        ((NasNotificationCallbacks) callback).onCreate();
        break;
      case 6:
        ((NasNotificationCallbacks) callback).onStart();
        break;
      case 7:
        ((NasNotificationCallbacks) callback).onListenerDisconnected();
        break;
      default:
        ((NasNotificationCallbacks) callback).onDestroy();
        break;
    }
  }

  /**
   * Each branch returns the default Consumer.andThen, which runs this consumer and then after with
   * the same argument, and throws NullPointerException if after is null.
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
      default:
        return Consumer.super.andThen(after);
    }
  }
}
