package unnamed;

import android.app.NotificationRule;
import kotlin.collections.EmptyList;

/**
 * Companion of ImportanceLevel; also turns a platform NotificationRule into the
 * AdvancedOrganizerRule the rule store keeps.
 */
public final class DeferredAwaiter {
    /** Constructor of the companion objects. */
    public DeferredAwaiter(int unused) {
    }

    /**
     * The rule under its id and enabled state. The platform rule carries no action or filters, so
     * the stored rule has the default action (NONE) and no filters.
     */
    public static AdvancedOrganizerRule fromRule(NotificationRule rule) {
        return new AdvancedOrganizerRule(rule.getId(), rule.isEnabled(), new RuleAction(), EmptyList.INSTANCE);
    }

    public static AdvancedOrganizerRule wrap(NotificationRule rule) {
        return fromRule(rule);
    }

    /** The request builder with the reference time that relative dates resolve against. */
    public static android.view.textclassifier.TextClassification.Request.Builder withReferenceTime(
            android.view.textclassifier.TextClassification.Request.Builder builder,
            java.time.ZonedDateTime referenceTime) {
        return builder.setReferenceTime(referenceTime);
    }
}
