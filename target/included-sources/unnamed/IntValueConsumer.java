package unnamed;


import java.util.function.Consumer;

/** Passes the stored integer value to a callback selected by the case id. */
public final class IntValueConsumer implements Consumer<Object> {

  private final int caseId;
  public final int value;

  /**
   * Both parameters are int with the value first, so swapping them compiles and silently selects
   * the wrong call.
   */
  public IntValueConsumer(int value, int caseId) {
    this.caseId = caseId;
    this.value = value;
  }

  /**
   * 0 and 1 go to NotificationAssistant (panel state, then interruption filter). 2 and any other
   * id go to NasNotificationCallbacks (panel state, then interruption filter).
   */
  @Override
  public final void accept(Object callback) {
    int caseId = this.caseId;
    if (caseId != 0) {
      if (caseId != 1) {
        if (caseId != 2) {
          ((NasNotificationCallbacks) callback).onInterruptionFilterChanged(value);
        } else {
          ((NasNotificationCallbacks) callback).onPanelRevealed(value);
        }
      } else {
        ((NotificationAssistant) callback).onRuleRemoved(value);
      }
    } else {
      ((NotificationAssistant) callback).onPanelState(value);
    }
  }

  public final Consumer<Object> andThen(Consumer<? super Object> after) {
    int caseId = this.caseId;
    if (caseId != 0) {
      if (caseId != 1) {
        if (caseId != 2) {
          return Consumer.super.andThen(after);
        } else {
          return Consumer.super.andThen(after);
        }
      } else {
        return Consumer.super.andThen(after);
      }
    } else {
      return Consumer.super.andThen(after);
    }
  }
}
