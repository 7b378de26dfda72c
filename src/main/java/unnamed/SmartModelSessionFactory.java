/*
 * Creates SmartNotification sessions for posted notifications. At construction it makes sure the
 * app's high-importance smart-notification channel exists, and it reads the app's version name
 * once for reuse in every session. create converts the post time to an Instant and fills most of
 * the other fields with null, zero or PredictionSource.UNKNOWN.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.time.Instant;

public final class SmartModelSessionFactory implements ModelSessionFactory {
    private final Context context;
    private final NotificationManager notificationManager;
    private final PackageManager packageManager;

    private static final String smartChannelId = "smart_notification_id";
    private final String appLabel;
    private static final ClassLogger logger = Defaults.logger;


    public SmartModelSessionFactory(Context context, NotificationManager notificationManager, PackageManager packageManager) {


        this.context = context;
        this.notificationManager = notificationManager;
        this.packageManager = packageManager;
        this.appLabel = NotificationUtils.getVersionName(packageManager, context.getPackageName());

        // The lookup decides only which message is logged and whether to create the channel; an
        // existing channel is left untouched.
        NotificationChannel channel = notificationManager.getNotificationChannel(smartChannelId);
        if (channel != null) {
            ((LogStatement) logger.j()).q("notification channel: %s already exist", smartChannelId);
        } else {
            ((LogStatement) logger.j()).q("creates notification channel: %s", smartChannelId);
            // IMPORTANCE_HIGH lets notifications on this channel make sound and appear as
            // heads-up.
            notificationManager.createNotificationChannel(
                    new NotificationChannel(smartChannelId, "Smart Notifications", NotificationManager.IMPORTANCE_HIGH));
        }

    }

    @Override
    public final SmartNotification create(NotificationInfo2 info, DeviceState deviceState) {

        // postTime is read as milliseconds since the epoch.
        Instant instant = Instant.ofEpochMilli(info.postTime);
        // The session starts unclassified: the source is PredictionSource.UNKNOWN, the long field
        // is zero and every other optional field is null, while the key, info, instant, version
        // string and device state are filled in.
        return new SmartNotification(

                info.key,
                info,
                instant,
                appLabel,
                null,
                PredictionSource.UNKNOWN,
                null,
                0L,
                null,
                deviceState,
                null);
    }
}
