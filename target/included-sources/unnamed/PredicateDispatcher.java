package unnamed;

import android.app.Notification;

import java.util.Objects;
import java.util.Optional;

import java.lang.reflect.Method;
import java.util.function.Predicate;

/**
 * One Predicate class holds several unrelated tests, selected by caseId, and any id outside 0 to 6
 * takes the default branch. The expected argument type depends on the case, and a mismatched
 * argument throws ClassCastException.
 */
public final class PredicateDispatcher implements Predicate {

    private final int caseId;

    public PredicateDispatcher(int caseId) {
        this.caseId = caseId;
    }

    /**
     * and, negate and or behave the same for every case, each using the default Predicate
     * composition.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        switch (caseId) {
            case 0:  return Predicate.super.and(predicate);
            case 1:  return Predicate.super.and(predicate);
            case 2:  return Predicate.super.and(predicate);
            case 3:  return Predicate.super.and(predicate);
            case 4:  return Predicate.super.and(predicate);
            case 5:  return Predicate.super.and(predicate);
            case 6:  return Predicate.super.and(predicate);
            default: return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (caseId) {
            case 0:  return Predicate.super.negate();
            case 1:  return Predicate.super.negate();
            case 2:  return Predicate.super.negate();
            case 3:  return Predicate.super.negate();
            case 4:  return Predicate.super.negate();
            case 5:  return Predicate.super.negate();
            case 6:  return Predicate.super.negate();
            default: return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (caseId) {
            case 0:  return Predicate.super.or(predicate);
            case 1:  return Predicate.super.or(predicate);
            case 2:  return Predicate.super.or(predicate);
            case 3:  return Predicate.super.or(predicate);
            case 4:  return Predicate.super.or(predicate);
            case 5:  return Predicate.super.or(predicate);
            case 6:  return Predicate.super.or(predicate);
            default: return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object mani) {
        switch (caseId) {
            case 0:  {
                      Method method=(Method)mani;
                      // Case 0 keeps no-argument methods whose name starts with "get" and whose
                      // return type is not void. The declaring class must sit under the package
                      // prefix shown. FunctionDispatcher case 2 invokes exactly these methods.
                      boolean res = method.getDeclaringClass().getName().startsWith(
                          "com.google.android.apps.aicore.aidl")
                      && method.getParameterTypes().length == 0
                      && method.getName().startsWith("get")
                      && !Objects.equals(method.getReturnType(), void.class);
                      return res;
                     }
                    case 1:  {
                      // Rejects every element.
                      return false;
                     }
                    case 2:  {
                      // Case 2 matches by exact string equality. A null argument gives false
                      // rather than throwing.
                      boolean res = Objects.equals(((String) mani),
                                  "c7870fac601063935c039de169cdfbbcc6316fb7d62ef116c62cc32f6b4672cf");
                      return res;
                     }
                    case 3:  {
                      // Case 3 only checks that the Optional reference is non-null. Case 4 then
                      // requires a present value and throws on a null reference.
                      boolean res = Objects.nonNull((Optional) mani);
                      return res;
                     }
                    case 4:  {
                      boolean res = ((Optional) mani).isPresent();
                      return res;
                     }
                    case 5:  {
                      Notification.Action smartAction=(Notification.Action)mani;
                      // Case 5 keeps an action when its extras are null or do not set the
                      // IS_TC_ACTION flag. A missing key reads as false.
                      boolean res = !(smartAction.getExtras() != null
                          && smartAction.getExtras().getBoolean(
                              "android.view.textclassifier.extra.IS_TC_ACTION")
                      );
                      return res;
                     }
                    case 6:  {
                      Notification.Action smartAction=(Notification.Action)mani;
                      // Case 6 keeps actions whose type is in the secondary set.
                      boolean res = AdjustmentRecord.SECONDARY_ACTION_TYPES
                      .contains(AdjustmentRecord.getActionType(smartAction));
                      return res;
                     }
                    default:  {
                      Notification.Action smartAction=(Notification.Action)mani;
                      // The default case keeps actions whose type is in neither the smart set nor
                      // the secondary set.
                      boolean res = !(AdjustmentRecord.SMART_ACTION_TYPES
                      .contains(AdjustmentRecord.getActionType(smartAction))
                      || AdjustmentRecord.SECONDARY_ACTION_TYPES
                      .contains(AdjustmentRecord.getActionType(smartAction)));
                      return res;
                     }
        }
    }
}
