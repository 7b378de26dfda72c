package unnamed;

import android.service.notification.Adjustment;

/** The assistant service as its clients see it (NotificationAssistantBridge). */
public interface AssistantBridge {
    void applyAdjustment(Adjustment adjustment);
}
