package unnamed;

import android.provider.Telephony;

import com.google.android.apps.aicore.aidl.ICancellationCallback;
import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** A runnable doing one piece of its owner's work, picked by the case id the caller gives. */
public final class ProcessorTask implements Runnable {
    private final int caseId;
    public final Object owner;

    /** The last argument is never read. */
    public ProcessorTask(Object owner, int caseId, Object unused) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 6:
                // The shared flag of a cancelled inference future.
                ((AtomicBoolean) owner).set(true);
                return;
            case 7:
                // The engine handed back no cancellation callback when preparing failed.
                if (owner != null) {
                    ((ICancellationCallback) owner).cancel();
                }
                return;
            case 16: {
                // Polls the default SMS package, as the change broadcast would report it.
                SmsDefaultPackageMonitor monitor = (SmsDefaultPackageMonitor) owner;
                String previous = monitor.smsPackage;
                monitor.smsPackage = Telephony.Sms.getDefaultSmsPackage(monitor.context);
                if (!Objects.equals(previous, monitor.smsPackage)) {
                    monitor.recordEvent(SmartSuggestionsEvent.AIAI_SMART_SUGGESTIONS_SMS_CHANGED_BROADCAST);
                }
                return;
            }
            case 17:
                // Listener connected: the elements get the service's bridge.
                storeOf(owner).forEach(new NotificationActionConsumer(owner, 6));
                return;
            case 18:
                storeOf(owner).forEach(new SimpleActionConsumer(7));
                return;
            case 19:
                // Panel hidden.
                storeOf(owner).forEach(new SimpleActionConsumer(4));
                return;
            default:
                // Service destroyed.
                storeOf(owner).forEach(new SimpleActionConsumer(8));
                return;
        }
    }

    private static Set storeOf(Object service) {
        return (Set) ((NasNotificationAssistantService) service).notificationStore.get();
    }
}
