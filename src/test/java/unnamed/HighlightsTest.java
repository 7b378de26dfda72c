/*
 * Drives the notification assistant service end to end under Robolectric to check highlights: how
 * a posted notification is classified, the label the AI service gives its text, the expiry worker
 * that removes a highlight, and the model download worker that reschedules itself. Two shadows
 * replace platform calls: Platform answers which adjustments are allowed, and PlatformAssistant
 * keeps each adjustment the service applies in a static list that the tests read. start resets the
 * flags, the adjustment list and WorkManager before each test. connect builds the service, takes
 * the registry, the processor and the organizer controller out of its fields, replays the
 * platform's connection callbacks and waits until the controller is ready. posted then enqueues a
 * notification and polls the result flow until a result carries that notification's key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.NotificationRule;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Process;
import android.provider.DeviceConfig;
import android.service.notification.Adjustment;
import android.service.notification.NotificationAssistantService;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.google.android.apps.aicore.aidl.IAICoreService;
import com.google.android.apps.aicore.standin.AiCoreServiceStandIn;
import com.google.android.apps.miphone.nas.NasApplication;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.expiry.impl.RemoveHighlightWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.worker.HighlightModelDownloadWorker;
import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.flow.SharedFlow;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Highlights from the service's start: the platform allows the highlight adjustment and enables
 * the important-notifications rule (204); the flags the code reads turn the feature on.
 */
@Config(shadows = {HighlightsTest.Platform.class, HighlightsTest.PlatformAssistant.class})
public class HighlightsTest extends NasProcessTest {

  /** The platform's answer to which adjustments the user allows the assistant. */
  @Implements(NotificationManager.class)
  public static class Platform extends ShadowNotificationManager {
    /**
     * Answers with the type key and the rules key, so both adjustments are allowed when
     * onAllowedAdjustmentsChanged runs in connect.
     */
    @Implementation
    protected static List<String> getAllowedAssistantAdjustments() {
      return Arrays.asList(AdjustmentKeys.KEY_TYPE, "notification_rules");
    }
  }

  /**
   * The platform's side of adjustNotification: it keeps what the assistant applied. Static, so it
   * does not depend on which shadow instance an earlier test class left for the service.
   */
  @Implements(NotificationAssistantService.class)
  public static class PlatformAssistant extends org.robolectric.shadows.ShadowNotificationListenerService {
    /**
     * Copy-on-write, so the test thread can poll and read the list while other threads add to it;
     * start clears it, so one test does not see another's adjustments.
     */
    static final List<Adjustment> applied = new CopyOnWriteArrayList<>();

    @Implementation
    protected static void adjustNotification(Adjustment adjustment) {
      // Records the adjustment instead of sending it; the expiry test reads the last entry, and
      // the missing-key test expects the list to stay empty.
      applied.add(adjustment);
    }
  }

  // These three fields are set only by connect, so a test must call connect or posted before it
  // reads them.
  private NasNotificationAssistantService service;
  private SmartNotificationProcessor processor;
  private AdvancedOrganizerController controller;

  @Before
  public void start() throws Exception {
    NasApplication app = (NasApplication) RuntimeEnvironment.getApplication();
    // Grants the permission that DeviceConfig reads need before the flags are set.
    shadowOf(app).grantPermissions("android.permission.READ_DEVICE_CONFIG");
    // Clears the shared coordinator so the program reads the flags below afresh instead of a state
    // kept from an earlier test.
    DeviceFlagManager.sharedCoordinator.set(null);
    DeviceConfig.setProperty("device_personalization_services",
        "SmartNotification__enable_notification_bundle", "true", false);
    // 4242 ms is the delay the model download test expects for the next download, so a match shows
    // the delay came from this flag.
    DeviceConfig.setProperty("device_personalization_services",
        "AdvancedNotificationOrganizer__highlight_model_download_when_downloadable_millis", "4242", false);
    PlatformAssistant.applied.clear();
    // A test WorkManager with the application's own configuration, so the program's factory makes
    // the workers and the test driver can release delays and constraints.
    WorkManagerTestInitHelper.initializeTestWorkManager(app, app.getWorkManagerConfiguration());
  }

  /** The platform binds the service, enables rule 204 and allows the adjustments. */
  private void connect() throws Exception {
    // create() runs onCreate, which fills the fields read below.
    service = Robolectric.buildService(NasNotificationAssistantService.class).create().get();
    // Assumes the store's set holds the registry first and the registry's first listener is the
    // processor; a different layout fails here with a ClassCastException.
    NotificationRegistry registry =
        (NotificationRegistry) ((java.util.Set) service.notificationStore.get()).iterator().next();
    processor = (SmartNotificationProcessor) registry.listeners.iterator().next();
    // Keeps the last AdvancedOrganizerController among the handlers; if none matches, controller
    // stays as it was.
    for (Object handler : processor.handlers) {
      if (handler instanceof AdvancedOrganizerController) {
        controller = (AdvancedOrganizerController) handler;
      }
    }
    // Replays the callbacks in the order the javadoc gives; the allowed list read at the last one
    // comes from Platform.
    service.onListenerConnected();
    service.onNotificationRuleAdded(new NotificationRule(204, true));
    service.onAllowedAdjustmentsChanged();
    // Lets the tracer run the work these callbacks queued before the readiness poll starts.
    drainTracer();
    await(controller::isReady);
  }

  // Queues a countdown task on the tracer and waits up to 10 s for it to run; the assertion fails
  // the test if it does not.
  private void drainTracer() throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    service.tracer.execute("drain", done::countDown);
    assertTrue(done.await(10, TimeUnit.SECONDS));
  }

  // Polls every 5 ms for up to 10 s, idling the main looper between checks, and fails with "timed
  // out" once the deadline passes; a condition already true returns at once.
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // nanoTime, not wall time, so a change to the clock cannot shorten or stretch the 10 s.
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.nanoTime() < end);
      // The test runs on the main thread: its looper delivers the bindings' callbacks.
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
      Thread.sleep(5);
    }
  }

  // Calls connect first, so each test that uses posted builds its own service.
  private AdvancedOrganizerResult posted(StatusBarNotification sbn) throws Exception {
    connect();
    // The casts assume the highlight controller's result store is a Poster whose results form a
    // SharedFlow.
    SharedFlow results = (SharedFlow) ((Poster) controller.highlightController.resultStore).getResults();
    // The channel id "c" matches the one the built notification names; the ranking map is empty.
    service.onNotificationEnqueued(sbn,
        new NotificationChannel("c", "C", NotificationManager.IMPORTANCE_HIGH),
        new NotificationListenerService.RankingMap(new NotificationListenerService.Ranking[0]));
    // Looks only at the first cached result: if a result for another notification is there, the
    // wait times out rather than matching a later entry.
    await(() -> !results.getReplayCache().isEmpty() && ((HighlightMetadata)
        ((AdvancedOrganizerResult) results.getReplayCache().get(0)).metadata).getInfo().sbnKey.equals(sbn.getKey()));
    return (AdvancedOrganizerResult) results.getReplayCache().get(0);
  }

  // The default text has nothing urgent in it, so the category alone decides.
  private static StatusBarNotification sbn(int id, String category) {
    return sbn(id, category, "Are you there?");
  }

  private static StatusBarNotification sbn(int id, String category, String text) {
    Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
        .setContentTitle("Ann").setContentText(text).setCategory(category).build();
    // Package com.example.dialer, no tag, uid 10001 and the given id; the key is built from user,
    // package, id, tag and uid, so id 7 gives 0|com.example.dialer|7|null|10001, as the call test
    // asserts.
    return new StatusBarNotification("com.example.dialer", "com.example.dialer", id, null, 10001, 0,
        n, Process.myUserHandle(), null, System.currentTimeMillis());
  }

  @Test
  public void aCallIsPostedAsAHighlight() throws Exception {
    // A call category gives the system highlight classifier and the CALL category.
    AdvancedOrganizerResult result = posted(sbn(7, Notification.CATEGORY_CALL));
    assertEquals(ClassifierType.SYSTEM_HIGHLIGHT, result.classifierType);
    HighlightResult highlight = ((HighlightMetadata) result.metadata).highlightResult;
    assertEquals("0|com.example.dialer|7|null|10001", result.metadata.getInfo().sbnKey);
    assertEquals(PriorityCategory.CALL, highlight.highlightCategory);
    assertTrue(highlight.isResultOk);
  }

  @Test
  public void aPlainNotificationStaysPlain() throws Exception {
    // A status notification: not one the organizer bundles, so the highlight path decides it.
    AdvancedOrganizerResult result = posted(sbn(8, Notification.CATEGORY_STATUS));
    // UNKNOWN here means no priority category was found for a status notification whose text has
    // nothing urgent in it.
    HighlightResult highlight = ((HighlightMetadata) result.metadata).highlightResult;
    assertEquals(PriorityCategory.UNKNOWN, highlight.highlightCategory);
  }

  @Test
  public void aNotificationTheModelMarksIsPostedAsAHighlight() throws Exception {
    // The AI service, with the highlight model (feature 287) on the device, labels the content.
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(IAICoreService.DESCRIPTOR).setPackage("com.google.android.aicore"),
        new ComponentName("com.google.android.aicore", "AiCoreService"), new AiCoreServiceStandIn(287));
    // The same status category that gave UNKNOWN before now comes with urgent text, so the model's
    // label decides the result.
    AdvancedOrganizerResult result =
        posted(sbn(10, Notification.CATEGORY_STATUS, "Water leak emergency in the flat"));
    HighlightResult highlight = ((HighlightMetadata) result.metadata).highlightResult;
    assertEquals(ClassifierType.SYSTEM_HIGHLIGHT, result.classifierType);
    // The PERSONAL_EMERGENCY label maps to the public and personal emergencies category.
    assertEquals(HighlightLabel.PERSONAL_EMERGENCY, highlight.getModelLabel());
    assertEquals(PriorityCategory.PUBLIC_PERSONAL_EMERGENCIES, highlight.highlightCategory);
    assertTrue(highlight.isResultOk);
  }

  // The first WorkInfo under the unique name, or null while none is enqueued; the awaits poll for
  // that null to go.
  private static WorkInfo work(String uniqueName) throws Exception {
    List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        .getWorkInfosForUniqueWork(uniqueName).get();
    return infos.isEmpty() ? null : infos.get(0);
  }

  // Wraps the checked exceptions of the future's get in an AssertionError so the call fits a
  // BooleanSupplier.
  private static WorkInfo.State state(java.util.UUID id) {
    try {
      return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfoById(id).get().getState();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void theHighlightsExpiryRemovesItThroughTheWorker() throws Exception {
    connect();
    // Takes the adjudicator from the application component that the service exposes.
    NotificationAdjudicator adjudicator = (NotificationAdjudicator)
        ((SingletonComponentImpl) ((AppInjector) service.c()).appComponent).adjudicatorProvider.get();
    StatusBarNotification sbn = sbn(9, Notification.CATEGORY_CALL);
    // Builds the notification info directly, without posting, so the highlight manager tracks it
    // without going through the classifier.
    NotificationInfo2 info = NotificationUtils.INSTANCE.createConversation(service, sbn,
        new NotificationChannel("c", "C", NotificationManager.IMPORTANCE_HIGH),
        new NotificationListenerService.RankingMap(new NotificationListenerService.Ranking[0]),
        processor.channelStore.query(sbn.getPackageName(), false), ApplicationInfo.CATEGORY_UNDEFINED,
        null, System.currentTimeMillis());
    // Tracking must schedule unique expiry work named highlight_expiry_ followed by the
    // notification's key.
    adjudicator.highlightManager.track(info, HighlightLabel.SECURITY_AND_FINANCE_ALERT);
    String name = "highlight_expiry_" + sbn.getKey();
    await(() -> { try { return work(name) != null; } catch (Exception e) { throw new AssertionError(e); } });
    WorkInfo expiry = work(name);
    // About ten minutes: 600000 ms within a 60000 ms margin, so any value from 540000 to 660000
    // passes.
    assertEquals(10 * 60 * 1000L, expiry.getInitialDelayMillis(), 60 * 1000L);
    // Releases the initial delay so the expiry worker runs at once.
    WorkManagerTestInitHelper.getTestDriver(service).setInitialDelayMet(expiry.getId());
    await(() -> state(expiry.getId()) == WorkInfo.State.SUCCEEDED);
    // Success of the work alone is not enough; this waits until the removal has reached
    // PlatformAssistant.
    await(() -> !PlatformAssistant.applied.isEmpty());
    // Takes the newest entry, the one the expiry applied.
    Adjustment removal = PlatformAssistant.applied.get(PlatformAssistant.applied.size() - 1);
    assertEquals(sbn.getKey(), removal.getKey());
    // The removal sends an empty integer list under the rules key for this notification.
    assertEquals(Arrays.asList(), removal.getSignals().getIntegerArrayList("notification_rules"));
  }

  @Test
  public void aMissingSbnKeyFailsTheWorkWithoutCallingTheListener() throws Exception {
    // The input holds only package_name, with no notification key, so the worker has nothing to
    // remove.
    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RemoveHighlightWorker.class)
        .setInputData(new Data.Builder().putString("package_name", "com.example.dialer").build())
        .build();
    // connect runs before the enqueue, so the service exists when the worker fails.
    connect();
    WorkManager.getInstance(service).enqueue(request).getResult().get();
    await(() -> state(request.getId()) == WorkInfo.State.FAILED);
    // An empty list shows that the failing worker applied no adjustment.
    assertTrue(PlatformAssistant.applied.isEmpty());
  }

  @Test
  public void theModelDownloadWorkerAsksTheModelManagerAndSchedulesTheNextDownload() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // Schedules the first download with no delay, under the worker's tag used as its unique name.
    HighlightModelDownloadWorker.scheduleModelDownload(app, 0);
    String name = HighlightModelDownloadWorker.TAG;
    await(() -> { try { return work(name) != null; } catch (Exception e) { throw new AssertionError(e); } });
    WorkInfo first = work(name);
    // Meeting the constraints lets the first run start; it enqueues the next run under the same
    // unique name, which the wait below sees as a new id.
    WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(first.getId());
    // The worker replaces itself with the next download, delayed as the model manager's status
    // says: with no AI service to bind here there is no model, so the flags' when-downloadable
    // delay.
    await(() -> { try { return !work(name).getId().equals(first.getId()); } catch (Exception e) { throw new AssertionError(e); } });
    // The next run's delay equals the flag set in start.
    assertEquals(4242L, work(name).getInitialDelayMillis());
  }
}
