package unnamed;

import android.app.NotificationChannel;
import android.os.UserHandle;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;


import java.util.function.Consumer;

/**
 * Calls onChannelModified on each NotificationCallbacks it is given.
 */
public final class ChannelUpdateConsumer implements Consumer {
    public final String packageName;
    public final UserHandle user;
    public final NotificationChannel channel;
    public final int flags;

    public ChannelUpdateConsumer(String packageName, UserHandle user, NotificationChannel channel, int flags) {
        this.packageName = packageName;
        this.user = user;
        this.channel = channel;
        this.flags = flags;
    }

    @Override
    public final void accept(Object obj) {
        // Any other argument type throws ClassCastException.
        NotificationCallbacks notificationCallbacks = (NotificationCallbacks) obj;
        int defaultFlags = NasNotificationAssistantService.defaultFlags;
        notificationCallbacks.onNotificationChannelModified(this.packageName, this.user, this.channel, this.flags);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
