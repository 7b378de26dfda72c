package unnamed;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;


import java.util.function.Consumer;

/**
 * Passes key and both booleans to onFlagsChanged on each NotificationCallbacks it is given; other
 * argument types throw ClassCastException.
 */
public final class ServiceCallConsumer implements Consumer {
    public final String key;
    public final boolean enabledA;
    public final boolean enabledB;

    public ServiceCallConsumer(String key, boolean enabledA, boolean enabledB) {
        this.key = key;
        this.enabledA = enabledA;
        this.enabledB = enabledB;
    }

    @Override
    public final void accept(Object obj) {
        NotificationCallbacks notificationCallbacks = (NotificationCallbacks) obj;
        int flags = NasNotificationAssistantService.defaultFlags;
        notificationCallbacks.onNotificationExpansionChanged(this.key, this.enabledA, this.enabledB);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
