package unnamed;

import android.app.NotificationChannel;
import android.os.UserHandle;

import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;

import java.util.Set;

/** Hands a modified notification channel to the elements of the service's notification store. */
public final class NotificationTaskRunnable implements Runnable {
    public final NasNotificationAssistantService service;
    public final String packageName;
    public final UserHandle user;
    public final NotificationChannel channel;
    public final int modificationType;

    public NotificationTaskRunnable(NasNotificationAssistantService service, String packageName, UserHandle user,
            NotificationChannel channel, int modificationType) {
        this.service = service;
        this.packageName = packageName;
        this.user = user;
        this.channel = channel;
        this.modificationType = modificationType;
    }

    @Override
    public final void run() {
        ((Set) service.notificationStore.get()).forEach(
                new ChannelUpdateConsumer(packageName, user, channel, modificationType));
    }
}
