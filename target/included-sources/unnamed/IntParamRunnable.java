package unnamed;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;

import java.util.Set;

/**
 * Hands a number to the elements of the service's notification store: case 2 the number of items
 * of a revealed panel, case 3 the id of a removed rule (the cases of IntValueConsumer).
 */
public final class IntParamRunnable implements Runnable {
    private final int caseId;
    public final NasNotificationAssistantService service;
    public final int value;

    public IntParamRunnable(NasNotificationAssistantService service, int value, int caseId) {
        this.caseId = caseId;
        this.service = service;
        this.value = value;
    }

    @Override
    public final void run() {
        ((Set) service.notificationStore.get()).forEach(new IntValueConsumer(value, caseId));
    }
}
