package unnamed;

import android.app.Notification;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

import java.util.Map;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * One Predicate class covering several cases, selected by caseId. The type of operand depends on
 * the case.
 */
public final class SwitchPredicate implements Predicate {
  private final int caseId;
  public final Object operand;

  public SwitchPredicate(Object operand, int caseId) {

    this.caseId = caseId;
    this.operand = operand;
  }

  @Override
  public final Predicate and(Predicate predicate) {
    Predicate result;
    // Every branch uses the default composition, so and, negate and or behave the same whatever
    // the case.
    switch (this.caseId) {
      case 0:
        result = Predicate.super.and(predicate);
        break;
      case 1:
        result = Predicate.super.and(predicate);
        break;
      case 2:
        result = Predicate.super.and(predicate);
        break;
      case 3:
        result = Predicate.super.and(predicate);
        break;
      case 4:
        result = Predicate.super.and(predicate);
        break;
      case 5:
        result = Predicate.super.and(predicate);
        break;
      case 6:
        result = Predicate.super.and(predicate);
        break;
      case 7:
        result = Predicate.super.and(predicate);
        break;
      case 8:
        result = Predicate.super.and(predicate);
        break;
      default:
        result = Predicate.super.and(predicate);
        break;
    }
    return result;
  }

  @Override
  public final Predicate negate() {
    Predicate result;
    switch (this.caseId) {
      case 0:
        result = Predicate.super.negate();
        break;
      case 1:
        result = Predicate.super.negate();
        break;
      case 2:
        result = Predicate.super.negate();
        break;
      case 3:
        result = Predicate.super.negate();
        break;
      case 4:
        result = Predicate.super.negate();
        break;
      case 5:
        result = Predicate.super.negate();
        break;
      case 6:
        result = Predicate.super.negate();
        break;
      case 7:
        result = Predicate.super.negate();
        break;
      case 8:
        result = Predicate.super.negate();
        break;
      default:
        result = Predicate.super.negate();
        break;
    }
    return result;
  }

  @Override
  public final Predicate or(Predicate predicate) {
    Predicate result;
    switch (this.caseId) {
      case 0:
        result = Predicate.super.or(predicate);
        break;
      case 1:
        result = Predicate.super.or(predicate);
        break;
      case 2:
        result = Predicate.super.or(predicate);
        break;
      case 3:
        result = Predicate.super.or(predicate);
        break;
      case 4:
        result = Predicate.super.or(predicate);
        break;
      case 5:
        result = Predicate.super.or(predicate);
        break;
      case 6:
        result = Predicate.super.or(predicate);
        break;
      case 7:
        result = Predicate.super.or(predicate);
        break;
      case 8:
        result = Predicate.super.or(predicate);
        break;
      default:
        result = Predicate.super.or(predicate);
        break;
    }
    return result;
  }

  @Override
  public final boolean test(Object value) {
    switch (this.caseId) {
      case 0:
        // Case 0: operand is a Map and value a String. True when the map has that key.
        return ((Map) this.operand).containsKey((String) value);
      case 1:
        // Case 1: true when value starts with the operand. A null value throws
        // NullPointerException.
        return ((String) value).startsWith((String) this.operand);
      case 2:
        // Cases 2 to 7 all run the same HashUtil.matches check against the DatabaseReader operand.
        return HashUtil.matches((Function1) this.operand, value);
      case 3:
        return HashUtil.matches((Function1) this.operand, value);
      case 4:
        return HashUtil.matches((Function1) this.operand, value);
      case 5:
        return HashUtil.matches((Function1) this.operand, value);
      case 6:
        return HashUtil.matches((Function1) this.operand, value);
      case 7:
        return HashUtil.matches((Function1) this.operand, value);
      case 8:
        {
          // Case 8: operand is a Notification and value is the expected template name.
          String template = (String) value;
          Notification notification = (Notification) this.operand;
          // Missing extras give false. A null value matches a notification whose extras carry no
          // template, because Objects.equals(null, null) is true.
          return notification.extras != null
              && Objects.equals(
                  notification.extras.getString(Notification.EXTRA_TEMPLATE), template);
        }
      default:
        {
          // Any other caseId: value is an AdjustmentRecord. A dismissed record never matches.
          AdjustmentRecord adjustmentRecord = (AdjustmentRecord) value;
          if (adjustmentRecord.dismissed) {
            return false;
          }
          Instant timestamp = adjustmentRecord.timestamp;
          Instant now = Clock3.now();
          // True only when strictly more than DEFAULT_TIMEOUT has passed since timestamp. An age
          // exactly equal to the timeout gives false. A timestamp equal to now, or one in the
          // future, gives false as well.
          return !timestamp.equals(now)
              && Duration.between(timestamp, now).compareTo(SuggestionDefaults.DEFAULT_TIMEOUT)
                  > 0;
        }
    }
  }
}
