package unnamed;

import android.app.Notification;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;

import java.util.Collection;
import java.util.stream.Stream;

import java.util.Set;

/**
 * A Runnable whose work is picked by the case id. Both constructors take the same argument types
 * but store obj and the third argument in swapped fields.
 */
public final class DeferredCall implements Runnable {
    private final int switching_field;
    public final Object first;
    public final int actionIndex;
    public final Object second;
    public final String key;

    /**
     * Use this constructor with ids 0 and any id other than 1 or 2. In run those ids read obj from
     * first and the Action from second.
     */
    public DeferredCall(Object obj, String str, Notification.Action action, int i, int i2) {
        this.switching_field = i2;
        this.first = obj;
        this.key = str;
        this.second = action;
        this.actionIndex = i;
    }

    /**
     * Use this constructor with ids 1 and 2, where run reads obj from second. A mismatch makes the
     * casts in run throw ClassCastException.
     */
    public DeferredCall(Object obj, String str, CharSequence charSequence, int i, int i2) {
        this.switching_field = i2;
        this.second = obj;
        this.key = str;
        this.first = charSequence;
        this.actionIndex = i;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                SmartActionsHelper smartActionsHelper = ((SmartSuggestionsProcessor) this.first).state;
                String str = this.key;
                Notification.Action action = (Notification.Action) this.second;
                int i = this.actionIndex;
                smartActionsHelper.onActionInvoked(str, action, i);
                return;
            case 1:
                SmartActionsHelper smartActionsHelper2 = ((SmartSuggestionsProcessor) this.second).state;
                String str2 = this.key;
                CharSequence charSequence = (CharSequence) this.first;
                int i2 = this.actionIndex;
                smartActionsHelper2.onSuggestedReplySent(str2, charSequence, i2);
                return;
            case 2:
                // Id 2 passes the CharSequence with flag 1, and the default case passes the Action
                // with flag 0, to a consumer for each element of the store.
                Stream stream = ((Set) ((NasNotificationAssistantService) this.second).notificationStore.get()).stream();
                String str3 = this.key;
                int i3 = this.actionIndex;
                Object obj = this.first;
                stream.forEach(new ActionCallbackConsumer(str3, obj, i3, 1));
                return;
            default:
                Stream stream2 = ((Set) ((NasNotificationAssistantService) this.first).notificationStore.get()).stream();
                String str4 = this.key;
                int i4 = this.actionIndex;
                Object obj2 = this.second;
                stream2.forEach(new ActionCallbackConsumer(str4, obj2, i4, 0));
                return;
        }
    }
}
