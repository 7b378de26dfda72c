package unnamed;

import android.app.Notification;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Predicates over a captured value, by kind. Kind 8: an OTP exclusion (a notification category)
 * that matches the captured notification.
 */
public final class SwitchingPredicate implements Predicate<Object> {
    private final Object captured;
    private final int kind;

    public SwitchingPredicate(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind == 8) {
            return Objects.equals(value, ((Notification) captured).category);
        }
        throw new IllegalStateException("Unknown predicate kind " + kind);
    }
}
