package unnamed;

import android.service.notification.Adjustment;

/** Posts adjustments to the platform through the assistant's bridge while it is connected. */
public final class AdjustmentPoster {
    private volatile NotificationAssistantBridge bridge;

    public void setBridge(NotificationAssistantBridge bridge) {
        this.bridge = bridge;
    }

    /** An adjustment posted while no bridge is connected is dropped. */
    public void post(Adjustment adjustment) {
        NotificationAssistantBridge current = bridge;
        if (current != null) {
            current.applyAdjustment(adjustment);
        }
    }
}
