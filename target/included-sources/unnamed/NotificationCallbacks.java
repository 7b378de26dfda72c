package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.os.UserHandle;

/** The user-event and channel callbacks of the service as the notification store's elements get them. */
public interface NotificationCallbacks extends NasNotificationCallbacks {
    void onActionInvoked(String key, Notification.Action action, int source);

    void onSuggestedReplySent(String key, CharSequence reply, int source);

    void onNotificationExpansionChanged(String key, boolean isUserAction, boolean isExpanded);

    /** An element that does not follow visibility leaves this as it is. */
    default void onNotificationVisibilityChanged(String key, boolean visible) {
    }

    /** An element that does not follow channel changes leaves this as it is. */
    default void onNotificationChannelModified(String pkg, UserHandle user, NotificationChannel channel, int modificationType) {
    }
}
