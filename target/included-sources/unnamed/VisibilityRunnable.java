package unnamed;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;

import java.util.Set;

/** Hands a notification's visibility change to the elements of the service's notification store. */
public final class VisibilityRunnable implements Runnable {
    public final NasNotificationAssistantService service;
    public final String key;
    public final boolean visible;

    /** The service uses case 1, the only one. */
    public VisibilityRunnable(NasNotificationAssistantService service, String key, boolean visible, int caseId) {
        this.service = service;
        this.key = key;
        this.visible = visible;
    }

    @Override
    public final void run() {
        ((Set) service.notificationStore.get()).forEach(new ServiceCallbackConsumer(key, visible, 0));
    }
}
