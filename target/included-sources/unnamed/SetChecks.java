package unnamed;

import java.util.Objects;
import java.util.Set;

/** Checks on a set handed to NotificationAssistantBridge. */
public final class SetChecks {
    private SetChecks() {
    }

    /** The set must be there. */
    public static void check(Set set) {
        Objects.requireNonNull(set);
    }
}
