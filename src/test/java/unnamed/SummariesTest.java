package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Person;
import android.content.ComponentName;
import android.content.Intent;
import android.os.PowerManager;
import android.os.Process;
import android.provider.DeviceConfig;
import android.service.notification.StatusBarNotification;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.google.android.apps.aicore.aidl.IAICoreService;
import com.google.android.apps.aicore.standin.AiCoreServiceStandIn;
import com.google.android.apps.miphone.nas.NasApplication;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.GenerateSummaryWorker;
import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A conversation posted to the service is summarized by GenerateSummaryWorker through AICore. */
public class SummariesTest extends NasProcessTest {
  private static final String NAMESPACE = "device_personalization_services";
  private NasApplication application;
  private AiCoreServiceStandIn aiCore;

  @Before
  public void setUp() {
    application = (NasApplication) RuntimeEnvironment.getApplication();
    DeviceConfig.setProperty(NAMESPACE, "SmartNotification__enable_notification_summaries", "true", false);
    DeviceConfig.setProperty(NAMESPACE, "SmartNotification__summary_delay_millis", "0", false);
    aiCore = new AiCoreServiceStandIn(253);
    shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(IAICoreService.DESCRIPTOR).setPackage("com.google.android.aicore"),
        new ComponentName("com.google.android.aicore", "AICoreService"), aiCore);
    shadowOf(application.getSystemService(PowerManager.class)).setIsInteractive(false);
    WorkManagerTestInitHelper.initializeTestWorkManager(application,
        new androidx.work.Configuration.Builder(application.getWorkManagerConfiguration())
            .setExecutor(new SynchronousExecutor()).build());
  }

  @Test
  public void severalMessagesGetASummary() throws Exception {
    NasNotificationAssistantService service =
        Robolectric.buildService(NasNotificationAssistantService.class).create().get();
    service.onListenerConnected();
    idle();
    Person ann = new Person.Builder().setName("Ann").build();
    Notification notification = new Notification.Builder(application, "chat")
        .setSmallIcon(android.R.drawable.ic_dialog_info)
        .setStyle(new Notification.MessagingStyle(new Person.Builder().setName("Me").build())
            .addMessage("Are we still meeting for lunch tomorrow at the usual place near the office", 1000L, ann)
            .addMessage("I can book a table for four people at noon if that works for everyone", 2000L, ann)
            .addMessage("Also please bring the printed slides for the quarterly planning review", 3000L, ann))
        .build();
    StatusBarNotification sbn = new StatusBarNotification("com.chat.app", "com.chat.app", 1, null,
        10001, 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis());
    NotificationChannel channel = new NotificationChannel("chat", "Chat", NotificationManager.IMPORTANCE_DEFAULT);
    service.onNotificationEnqueued(sbn, channel, null);
    idle();
    List<WorkInfo> infos = WorkManager.getInstance(application)
        .getWorkInfosByTag(GenerateSummaryWorker.tag).get();
    System.out.println("PROBE infos " + infos);
    assertEquals(1, infos.size());
    System.out.println("PROBE out " + infos.get(0).getOutputData());
  }

  private static void idle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
  }
}
