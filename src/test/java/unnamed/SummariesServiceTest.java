/*
 * Runs the notification assistant service with two shadows. Platform records every adjustment the
 * service sends. PlatformSettings reports the summaries key as allowed while summariesAllowed is
 * true. setUp writes the flags to DeviceConfig, binds the AI service intent to a local service
 * object, sets the text classifier, runs WorkManager synchronously and connects the service, then
 * idles until summaries are marked supported. Each test posts one MessagingStyle notification and
 * polls the recorded adjustments for a summary or a "No summary" reason. setUp resets the shadows'
 * static state because it outlives each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import android.service.notification.Adjustment;
import android.service.notification.NotificationAssistantService;
import android.service.notification.NotificationListenerService.Ranking;
import android.service.notification.NotificationListenerService.RankingMap;
import android.service.notification.StatusBarNotification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifierStandIn;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.google.android.apps.aicore.aidl.IAICoreService;
import com.google.android.apps.aicore.standin.AiCoreServiceStandIn;
import com.google.android.apps.miphone.nas.NasApplication;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.GenerateSummaryWorker;
import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowService;

/**
 * A conversation posted to the service: its messages are kept, GenerateSummaryWorker summarizes
 * them through AICore (a stand-in) and the service posts the summary as an adjustment; a
 * conversation too short or in a language the flags do not list gets its refusal posted instead
 * (summary debug mode).
 */
@Config(shadows = {SummariesServiceTest.Platform.class, SummariesServiceTest.PlatformSettings.class})
public class SummariesServiceTest extends NasProcessTest {
  // The flags namespace; flag() adds the SmartNotification__ prefix to each name.
  private static final String NAMESPACE = "device_personalization_services";

  /** The platform side: what the assistant sends it. */
  @Implements(NotificationAssistantService.class)
  public static class Platform extends ShadowService {
    /**
     * A copy-on-write list lets the service add adjustments while the polling loops iterate,
     * without a concurrent modification error.
     */
    static final List<Adjustment> adjustments = new CopyOnWriteArrayList<>();

    @Implementation
    protected static void adjustNotification(Adjustment adjustment) {
      // Keeps every adjustment the assistant sends, including those without a summary.
      adjustments.add(adjustment);
    }
  }

  /** The user allowed the assistant its summaries (until a test turns them off). */
  @Implements(NotificationManager.class)
  public static class PlatformSettings extends ShadowNotificationManager {
    /**
     * volatile, so a change made on the test thread is seen by any thread that reads it.
     */
    static volatile boolean summariesAllowed = true;

    @Implementation
    protected static List<String> getAllowedAssistantAdjustments() {
      // Returns a new list on every call; it is empty when summaries are off, which is what the
      // service reads in the turning-off test.
      List<String> keys = new ArrayList<>();
      if (summariesAllowed) {
        keys.add(AdjustmentKeys.SUMMARIZATION);
      }
      return keys;
    }
  }

  private NasApplication application;
  private NasNotificationAssistantService service;

  @Before
  public void setUp() throws Exception {
    // Static state survives from earlier tests, so it is cleared here.
    Platform.adjustments.clear();
    PlatformSettings.summariesAllowed = true;
    application = (NasApplication) RuntimeEnvironment.getApplication();
    // Granted so that the DeviceConfig flags set below can be read.
    shadowOf(application).grantPermissions("android.permission.READ_DEVICE_CONFIG");
    DeviceFlagManager.sharedCoordinator.set(null);
    flag("enable_notification_summaries", "true");
    flag("enable_language_detector", "true");
    flag("enable_summary_debug_mode", "true");
    // With no delay, a summary is generated right after posting; the turning-off test raises this
    // value to get COOLDOWN_DELAY.
    flag("summary_delay_millis", "0");
    // A bind to the AI service's package resolves to a local service object, built with the
    // summarizer's feature id.
    shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(IAICoreService.DESCRIPTOR).setPackage("com.google.android.aicore"),
        new ComponentName("com.google.android.aicore", "AiCoreService"),
        new AiCoreServiceStandIn(AiCoreSummarizer2.Companion.getFEATURE_ID()));
    application.getSystemService(TextClassificationManager.class)
        .setTextClassifier(new TextClassifierStandIn());
    // The screen is off: the summary is not held back for it.
    shadowOf(application.getSystemService(PowerManager.class)).setIsInteractive(false);
    // SynchronousExecutor makes WorkManager run work on the thread that enqueues it, so workers
    // finish within the looper idles.
    WorkManagerTestInitHelper.initializeTestWorkManager(application,
        new Configuration.Builder(application.getWorkManagerConfiguration())
            .setExecutor(new SynchronousExecutor()).build());
    service = Robolectric.buildService(NasNotificationAssistantService.class).create().get();
    service.onListenerConnected();
    // Connected, the assistant offers the summaries setting once its model is ready.
    for (int i = 0; i < 1000
        && service.adjustmentTypeSupportedStates.get(AdjustmentKeys.SUMMARIZATION) != Boolean.TRUE;
        i++) {
      idle();
    }
  }

  @Test
  public void aConversationGetsItsSummaryPosted() throws Exception {
    post("Are we still meeting for lunch tomorrow at the usual place near the office",
        "I can book a table for four people at noon if that works for everyone",
        "Also please bring the printed slides for the quarterly planning review");
    // The expected text is the first six words of each message, joined with "; ".
    assertEquals("Are we still meeting for lunch; I can book a table for; Also please bring the"
        + " printed slides", summaryPosted());
  }

  @Test
  public void aConversationPostedWithTheScreenOnIsSummarizedWhenItGoesOff() throws Exception {
    shadowOf(application.getSystemService(PowerManager.class)).setIsInteractive(true);
    post("Are we still meeting for lunch tomorrow at the usual place near the office",
        "I can book a table for four people at noon if that works for everyone",
        "Also please bring the printed slides for the quarterly planning review");
    // With the screen on, the first summary-carrying adjustment is a cooldown reason, and
    // reasonPosted returns it.
    assertEquals("No summary: COOLDOWN_PENDING (model-253-0)", reasonPosted());
    shadowOf(application.getSystemService(PowerManager.class)).setIsInteractive(false);
    // Once the screen-off broadcast is sent, the real summary follows; summaryPosted skips the
    // earlier cooldown reason.
    application.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    assertEquals("Are we still meeting for lunch; I can book a table for; Also please bring the"
        + " printed slides", summaryPosted());
  }

  @Test
  public void aShortConversationGetsNoSummary() throws Exception {
    post("Lunch at noon?", "Sure, see you there");
    // 7 is the word count of both messages: three in "Lunch at noon?" and four in "Sure, see you
    // there".
    assertEquals("No summary: WORD_COUNT_INVALID: 7 (model-253-0)", summaryPosted());
  }

  @Test
  public void aLanguageTheFlagsDoNotListGetsNoSummary() throws Exception {
    post("Est-ce que nous allons toujours au restaurant demain pour le déjeuner avec les collègues",
        "Je peux réserver une table pour quatre personnes si cela convient à tout le monde ici",
        "Et apporte les diapositives pour la réunion de planification du trimestre avec nous");
    // The text classifier detects fr, which the flags do not list, so the refusal names that
    // language.
    assertEquals("No summary: LANGUAGE_UNSUPPORTED: fr (model-253-0)", summaryPosted());
  }

  @Test
  public void turningSummariesOffCancelsTheSummaryWorkAndDropsTheMessages() throws Exception {
    SingletonComponentImpl component =
        (SingletonComponentImpl) ((AppInjector) service.c()).appComponent;
    // A 600000 ms delay, read again on refresh, keeps the summary work enqueued rather than run.
    flag("summary_delay_millis", "600000");
    ((ObservableFlag) component.organizerConfigProvider.get()).refresh();
    String key = post("Are we still meeting for lunch tomorrow at the usual place near the office",
        "I can book a table for four people at noon if that works for everyone",
        "Also please bring the printed slides for the quarterly planning review").getKey();
    assertEquals("No summary: COOLDOWN_DELAY (model-253-0)", reasonPosted());
    WorkManager workManager = WorkManager.getInstance(application);
    String tag = GenerateSummaryWorker.WORKER_TAG;
    // The first work with the summary tag is still ENQUEUED because of the delay.
    assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosByTag(tag).get().get(0).getState());
    MessageNotificationStore messages =
        (MessageNotificationStore) component.messageStoreProvider.get();
    // The posted messages are stored under the notification's key.
    assertNotNull(messages.get(key));

    PlatformSettings.summariesAllowed = false;
    // The settings shadow now returns an empty list, and this callback must cancel the tagged work
    // and drop the stored messages.
    service.onAllowedAdjustmentsChanged();
    assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosByTag(tag).get().get(0).getState());
    assertNull(messages.get(key));
  }

  private static void idle() throws InterruptedException {
    ShadowLooper.idleMainLooper();
    // Sleeping after idling lets threads other than the main looper make progress.
    Thread.sleep(10);
  }

  private static void flag(String name, String value) {
    // The property is written with makeDefault false.
    DeviceConfig.setProperty(NAMESPACE, "SmartNotification__" + name, value, false);
  }

  /** Ann's messages in one MessagingStyle notification, enqueued as the platform does. */
  private StatusBarNotification post(String... messages) {
    Person ann = new Person.Builder().setName("Ann").build();
    Notification.MessagingStyle style =
        new Notification.MessagingStyle(new Person.Builder().setName("Me").build());
    for (int i = 0; i < messages.length; i++) {
      // Timestamps 1000, 2000 and 3000 ms keep the messages in order for three posts.
      style.addMessage(messages[i], 1000L * (i + 1), ann);
    }
    Notification notification = new Notification.Builder(application, "chat")
        .setSmallIcon(android.R.drawable.ic_dialog_info).setStyle(style).build();
    // Same package, id 1 and null tag in every test, so each test's notification has the same key.
    StatusBarNotification sbn = new StatusBarNotification("com.chat.app", "com.chat.app", 1, null,
        10001, 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis());
    service.onNotificationEnqueued(sbn,
        new NotificationChannel("chat", "Chat", NotificationManager.IMPORTANCE_DEFAULT),
        new RankingMap(new Ranking[0]));
    return sbn;
  }

  /** The first summary adjustment the service posts (other adjustments carry no summary). */
  private static String reasonPosted() throws InterruptedException {
    // Polls up to 1000 rounds; it returns null if no summary-carrying adjustment appears, and
    // assertEquals then fails.
    for (int i = 0; i < 1000; i++) {
      for (Adjustment adjustment : Platform.adjustments) {
        // getString returns null for adjustments that lack the summary key, such as other
        // assistant adjustments.
        String summary = adjustment.getSignals().getString(AdjustmentKeys.SUMMARIZATION);
        if (summary != null) {
          return summary;
        }
      }
      idle();
    }
    return null;
  }

  /** The summary adjustment the service posts, once it has. */
  private static String summaryPosted() throws InterruptedException {
    for (int i = 0; i < 1000; i++) {
      for (Adjustment adjustment : Platform.adjustments) {
        String summary = adjustment.getSignals().getString(AdjustmentKeys.SUMMARIZATION);
        // Cooldown reasons are skipped, so the result is the summary or the non-cooldown refusal
        // that follows them.
        if (summary != null && !summary.startsWith("No summary: COOLDOWN")) {
          return summary;
        }
      }
      idle();
    }
    return null;
  }
}
