/*
 * A Consumer with two modes chosen by caseId. A nonzero caseId calls update() on each
 * NotificationAssistant and ignores target and flag. Zero forwards a visibility change to
 * NotificationCallbacks, with target as the notification key and flag as the visibility.
 */
package unnamed;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;


import java.util.function.Consumer;

public final class ServiceCallbackConsumer implements Consumer {
    private final int caseId;
    public final boolean flag;
    public final Object target;

    public ServiceCallbackConsumer(Object target, boolean flag, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        if (this.caseId != 0) {
            NotificationAssistant notificationAssistant = (NotificationAssistant) obj;
            ClassLogger logger = NotificationRegistry.LOG;
            notificationAssistant.update();
            return;
        }
        NotificationCallbacks notificationCallbacks = (NotificationCallbacks) obj;
        int flags = NasNotificationAssistantService.defaultFlags;
        // In this mode target must be a String, or the cast throws ClassCastException.
        notificationCallbacks.onNotificationVisibilityChanged((String) this.target, this.flag);
    }

    public final Consumer andThen(Consumer consumer) {
        // Both branches call the same default andThen, so caseId does not change the result.
        return this.caseId != 0 ? Consumer.super.andThen(consumer) : Consumer.super.andThen(consumer);
    }
}
