/*
 * Stand-in for the parts of the platform's NotificationAssistantService that android-all 15 lacks:
 * the notification rules (getNotificationRules() and the rule callbacks), the system adjustments
 * callback, setAdjustmentTypeSupportedState and createConversationNotificationChannelForPackage.
 * The platform side (the host, or a test) sets the rules and calls the callbacks; what the
 * assistant sets is kept here for the host to read.
 */
package android.service.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.NotificationRule;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class NotificationAssistantServiceStandIn extends NotificationAssistantService {
    /** The rules the platform holds for this assistant. */
    public final List<NotificationRule> platformRules = new CopyOnWriteArrayList<>();
    /** Adjustment type key to the supported state the assistant last set. */
    public final Map<String, Boolean> adjustmentTypeSupportedStates = new ConcurrentHashMap<>();

    public List<NotificationRule> getNotificationRules() {
        return new ArrayList<>(platformRules);
    }

    public void setAdjustmentTypeSupportedState(String key, boolean supported) {
        adjustmentTypeSupportedStates.put(key, supported);
    }

    /** A conversation channel under the parent channel, as the platform would create it. */
    public NotificationChannel createConversationNotificationChannelForPackage(
            String pkg, UserHandle user, String parentChannelId, String conversationId) {
        NotificationChannel channel =
                new NotificationChannel(
                        String.format(NotificationChannel.CONVERSATION_CHANNEL_ID_FORMAT, parentChannelId, conversationId),
                        conversationId, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setConversationId(parentChannelId, conversationId);
        return channel;
    }

    public void onNotificationRuleAdded(NotificationRule rule) {
    }

    public void onNotificationRuleModified(NotificationRule rule) {
    }

    public void onNotificationRuleRemoved(int ruleId) {
    }

    public void onSystemAdjustmentsReceived(List<Adjustment> adjustments) {
    }
}
