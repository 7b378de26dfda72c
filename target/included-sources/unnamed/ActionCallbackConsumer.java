package unnamed;

import android.app.Notification;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;


import java.util.function.Consumer;

/**
 * caseId 0 reports an invoked action; any other value reports a sent reply. key and index pass
 * through unchanged.
 */
public final class ActionCallbackConsumer implements Consumer {
    private final int caseId;
    public final String key;
    public final Object value;
    public final int index;

    public ActionCallbackConsumer(String key, Object value, int index, int caseId) {
        this.caseId = caseId;
        this.key = key;
        this.value = value;
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        // value must be a CharSequence when caseId is nonzero and a Notification.Action when it is
        // 0, or the cast throws.
        if (this.caseId != 0) {
            NotificationCallbacks notificationCallbacks = (NotificationCallbacks) obj;
            int flags = NasNotificationAssistantService.defaultFlags;
            int i2 = this.index;
            Object obj2 = this.value;
            notificationCallbacks.onSuggestedReplySent(this.key, (CharSequence) obj2, i2);
            return;
        }
        NotificationCallbacks notificationCallbacks2 = (NotificationCallbacks) obj;
        int flags = NasNotificationAssistantService.defaultFlags;
        int i4 = this.index;
        Object obj3 = this.value;
        notificationCallbacks2.onActionInvoked(this.key, (Notification.Action) obj3, i4);
    }

    public final Consumer andThen(Consumer consumer) {
        return this.caseId != 0 ? Consumer.super.andThen(consumer) : Consumer.super.andThen(consumer);
    }
}
