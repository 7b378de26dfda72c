/*
 * Drives FeedbackTrampolineActivity through Robolectric with the platform's feedback settings
 * intent. Setup grants the device-config read permission, clears DeviceFlagManager's shared
 * coordinator and turns the feedback manager flag on. Each test then creates the activity and
 * checks that it finished at once and what, if anything, it started.
 */
package com.google.android.apps.miphone.nas.intelligence.common.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.DeviceConfig;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import unnamed.DeviceFlagManager;
import unnamed.HashUtil;
import unnamed.NasProcessTest;
import unnamed.ProtoDetailMessage;

/** The feedback screen, launched by the platform with the feedback settings action. */
public class FeedbackTrampolineActivityTest extends NasProcessTest {
  private static final String ACTION =
      "android.service.notification.action.NOTIFICATION_ASSISTANT_FEEDBACK_SETTINGS";
  /**
   * Passed through unchanged: the first test expects it both on the started intent and in the
   * dialog proto.
   */
  private static final String KEY = "0|com.example.chat|7|null|10123";

  /** The device reads its flags (as the installed system app may) and has feedback on. */
  @Before
  public void feedbackOn() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions("android.permission.READ_DEVICE_CONFIG");
    // Resetting the shared coordinator to null keeps state from an earlier test out of this one.
    DeviceFlagManager.sharedCoordinator.set(null);
    DeviceConfig.setProperty("device_personalization_services",
        "SmartNotification__enable_feedback_manager", "true", false);
  }

  @Test
  public void adjustmentsLaunchTheResolvedFeedbackActivityWithTheDialog() throws Exception {
    ComponentName handler =
        new ComponentName("com.google.android.as.oss", "com.example.FeedbackHandlerActivity");
    // The handler is registered with an intent filter for the feedback handler action, so it can
    // be resolved; the test then expects exactly that component to be started.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addActivityIfNotPresent(handler);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .addIntentFilterForActivity(handler, new IntentFilter(HashUtil.FEEDBACK_HANDLER_ACTION));
    Intent intent = new Intent(ACTION)
        .putExtra("android.service.notification.extra.NOTIFICATION_KEY", KEY)
        .putStringArrayListExtra("android.service.notification.extra.NOTIFICATION_ADJUSTMENTS",
            new ArrayList<>(Arrays.asList("key_type", "key_summarization")));

    FeedbackTrampolineActivity activity =
        Robolectric.buildActivity(FeedbackTrampolineActivity.class, intent).create().get();

    // The activity is already finishing once create returns, having handed the intent on.
    assertTrue(activity.isFinishing());
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(handler, started.getComponent());
    // The key and the adjustment list must be copied onto the started intent in their original
    // order.
    assertEquals(KEY, started.getStringExtra("android.service.notification.extra.NOTIFICATION_KEY"));
    assertEquals(Arrays.asList("key_type", "key_summarization"), started.getStringArrayListExtra(
        "android.service.notification.extra.NOTIFICATION_ADJUSTMENTS"));
    // The dialog data travels as serialized proto bytes in an extra and is parsed with the default
    // instance's parser.
    ProtoDetailMessage dialog = (ProtoDetailMessage) ProtoDetailMessage.DEFAULT_INSTANCE.getParserForType().parseFrom(
        started.getByteArrayExtra("multi_feedback_dialog_data_proto"));
    assertEquals(KEY, dialog.c);
    assertEquals(activity.getString(R.string.feedback_dialog_title), dialog.d);
    // One request: the summary card of the summarization adjustment.
    assertEquals(1, dialog.g.size());
  }

  @Test
  public void anUnsupportedActionFinishesWithoutLaunching() {
    // ACTION_VIEW is not the feedback settings action, so nothing is started even though a key is
    // present.
    Intent intent = new Intent(Intent.ACTION_VIEW)
        .putExtra("android.service.notification.extra.NOTIFICATION_KEY", KEY);
    FeedbackTrampolineActivity activity =
        Robolectric.buildActivity(FeedbackTrampolineActivity.class, intent).create().get();
    assertTrue(activity.isFinishing());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
}
