package unnamed;

import android.content.Context;
import android.provider.DeviceConfig;
import com.google.android.apps.miphone.nas.NasApplication;
import org.robolectric.Shadows;

/**
 * The manifest's application on a device set up for feedback: the process holds
 * READ_DEVICE_CONFIG from its start, as the installed system app does (Robolectric grants no
 * install-time permission), and the feedback flags are on in DeviceConfig before the start reads
 * them.
 */
public class FeedbackDeviceNasApplication extends NasApplication {
  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    Shadows.shadowOf(this).grantPermissions("android.permission.READ_DEVICE_CONFIG");
    String namespace = Namespace.DEVICE_PERSONALIZATION_SERVICES.value;
    for (String flag : new String[] {"SmartNotification__enable_feedback_manager",
        "SmartNotification__feedback_donation_data_v2_enabled",
        "SmartNotification__allow_feedback_donation_data"}) {
      DeviceConfig.setProperty(namespace, flag, "true", false);
    }
  }
}
