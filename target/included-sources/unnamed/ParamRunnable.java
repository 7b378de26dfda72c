package unnamed;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;

import java.util.Set;

/** Hands a notification's expansion change to the elements of the service's notification store. */
public final class ParamRunnable implements Runnable {
    public final NasNotificationAssistantService service;
    public final String key;
    public final boolean isUserAction;
    public final boolean isExpanded;

    public ParamRunnable(NasNotificationAssistantService service, String key, boolean isUserAction, boolean isExpanded) {
        this.service = service;
        this.key = key;
        this.isUserAction = isUserAction;
        this.isExpanded = isExpanded;
    }

    @Override
    public final void run() {
        ((Set) service.notificationStore.get()).forEach(new ServiceCallConsumer(key, isUserAction, isExpanded));
    }
}
