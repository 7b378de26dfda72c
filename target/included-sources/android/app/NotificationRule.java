/*
 * Stand-in for the platform class android.app.NotificationRule, which android-all 15 does not
 * have. It carries what the notification assistant reads of a rule: its id and whether it is
 * enabled. The platform hands rules to the assistant through the rule callbacks and
 * getNotificationRules() of NotificationAssistantServiceStandIn.
 */
package android.app;

public final class NotificationRule {
    private final int id;
    private final boolean enabled;

    public NotificationRule(int id, boolean enabled) {
        this.id = id;
        this.enabled = enabled;
    }

    public int getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "NotificationRule(id=" + id + ", enabled=" + enabled + ")";
    }
}
