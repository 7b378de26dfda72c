/*
 * Drives the assistant service through its platform callbacks under Robolectric and checks what
 * each one reaches: the registry's tracked store, the adjudicator's allowed adjustments and rule
 * store, and the log lines of the service and of the adjudicator's classes. The two shadows
 * replace the platform with static lists. Platform collects every Adjustment the service sends,
 * and AllowedAdjustments answers the allowed-adjustments query from a list each test fills before
 * connecting. After each callback the service hands to its tracer, drainTracer queues a marker
 * behind it, and work passed on beyond the tracer is waited for by polling with await. The shadow
 * lists are static, so createService clears both before each test builds a fresh service.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.NotificationRule;
import android.os.Process;
import android.os.UserHandle;
import android.service.notification.Adjustment;
import android.service.notification.NotificationAssistantService;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.google.android.apps.miphone.nas.NasApplication;
import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Pair;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The notification assistant service as the platform calls it: each callback goes through the
 * service's tracer and the NotificationRegistry to the assistant (SmartNotificationProcessor) and
 * the adjudicator behind it.
 */
@Config(shadows = {
    NasServiceCallbacksTest.AllowedAdjustments.class, NasServiceCallbacksTest.Platform.class})
public class NasServiceCallbacksTest extends NasProcessTest {
  /**
   * The platform's side of the assistant service: it keeps the adjustments the service sends.
   * Static, as the shadows of the same class in other test classes of the process.
   */
  @Implements(NotificationAssistantService.class)
  public static class Platform extends ShadowNotificationListenerService {
    /**
     * Copy-on-write, so the service's worker threads can add while the test thread polls or reads
     * it without a ConcurrentModificationException; being static it outlives each test, hence the
     * clear in createService.
     */
    static final List<Adjustment> adjustments = new CopyOnWriteArrayList<>();

    @Implementation
    protected static void adjustNotification(Adjustment adjustment) {
      // Records the adjustment instead of passing it on;
      // seenHighlightExpiresWithTheAdjudicatorsAdjustment reads the first entry.
      adjustments.add(adjustment);
    }
  }

  /** The platform's list of the adjustments the user allows the assistant. */
  @Implements(NotificationManager.class)
  public static class AllowedAdjustments extends ShadowNotificationManager {
    /**
     * Tests fill this before connect or before onAllowedAdjustmentsChanged; left empty the user
     * allows nothing, which is why SYSTEM_BUNDLE reads false right after connecting in
     * allowedAdjustmentsChangedReachTheAdjudicator.
     */
    static final List<String> allowed = new CopyOnWriteArrayList<>();

    @Implementation
    protected static List<String> getAllowedAssistantAdjustments() {
      // Hands out a copy, so a caller holding the result neither sees later additions by the test
      // nor changes the shared list.
      return new ArrayList<>(allowed);
    }
  }

  private NasNotificationAssistantService service;
  private NotificationRegistry registry;
  private NotificationAdjudicator adjudicator;

  @Before
  public void createService() {
    AllowedAdjustments.allowed.clear();
    Platform.adjustments.clear();
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    // Initialised before the service is built, so that WorkManager use during create and in later
    // callbacks goes to the test instance, set up with the application's own configuration.
    WorkManagerTestInitHelper.initializeTestWorkManager(
        application, application.getWorkManagerConfiguration());
    // create() runs the service's onCreate before any of the fields read below are used.
    service = Robolectric.buildService(NasNotificationAssistantService.class).create().get();
    // notificationStore yields a raw Set, and the test takes its first element as the registry, so
    // it relies on the registry coming first in that set.
    registry = (NotificationRegistry) ((Set) service.notificationStore.get()).iterator().next();
    // The assertions rely on this provider giving the same adjudicator instance that the service's
    // callbacks reach.
    adjudicator = (NotificationAdjudicator)
        ((SingletonComponentImpl) ((AppInjector) service.c()).appComponent).adjudicatorProvider.get();
  }

  // Title and text carry the id, so notifications within a test differ; the key follows the
  // platform's user|pkg|id|tag|uid form, for example "0|com.example.chat|2|null|10001" when the
  // user is 0.
  private static StatusBarNotification sbn(String pkg, int id, UserHandle user) {
    Notification notification =
        new Notification.Builder(RuntimeEnvironment.getApplication(), "channel")
            .setContentTitle("Title " + id)
            .setContentText("Text " + id)
            .build();
    // Arguments in order are package, op package, id, a null tag, uid 10001, initial pid 0, score
    // 0, the notification, the user and the current time as post time.
    return new StatusBarNotification(
        pkg, pkg, id, null, 10001, 0, 0, notification, user, System.currentTimeMillis());
  }

  // An empty ranking map, so no notification in these tests has a Ranking.
  private static NotificationListenerService.RankingMap noRanking() {
    return new NotificationListenerService.RankingMap(new NotificationListenerService.Ranking[0]);
  }

  /** Waits until the tracer has run every task handed to it so far. */
  private void drainTracer() throws InterruptedException {
    // The latch task counts down only once the tracer reaches it, so the wait covers every earlier
    // task, provided the tracer runs its tasks in the order they were given.
    CountDownLatch done = new CountDownLatch(1);
    service.tracer.execute("drain", done::countDown);
    // The 10-second bound turns a stuck tracer into a failed assertion instead of a hung test.
    assertTrue(done.await(10, TimeUnit.SECONDS));
  }

  /** Waits for work the callbacks hand on to the registry's executor and the coroutine scopes. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // The deadline uses nanoTime, which is monotonic, unlike the wall clock; the loop checks every
    // 5 ms and fails with "timed out" once the deadline passes.
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.nanoTime() < end);
      Thread.sleep(5);
    }
  }

  /** Whether a log line of the tag holds the text. */
  private static boolean logged(String tag, String text) {
    // A substring match, and log lines add up over the test, so a match may come from an earlier
    // callback within the same test.
    return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
  }

  private void connect() throws InterruptedException {
    // The order matters: this queues work on the tracer, the drain runs that work, and the await
    // below waits for the part that completes off the tracer.
    service.onListenerConnected();
    drainTracer();
    // The adjudicator has the bridge and has read the allowed adjustments.
    await(() -> logged("AnalyzerConstants", "updateAllowedAdjustments [setAssistantServiceBridge] - SYSTEM_BUNDLE"));
  }

  // A notification for user 11, who is not the process's user, gets an Adjustment with empty
  // signals and a log line. One for the own user gets an Adjustment with its key, package and user
  // and is passed on. The final count of 1 shows that only one of the two reached the adjudicator.
  @Test
  public void enqueuedNotificationReachesTheAdjudicatorUnlessForAnotherUser() throws Exception {
    NotificationChannel channel =
        new NotificationChannel("channel", "Channel", NotificationManager.IMPORTANCE_DEFAULT);
    StatusBarNotification other = sbn("com.example.work", 1, UserHandle.of(11));
    Adjustment otherAdjustment = service.onNotificationEnqueued(other, channel, noRanking());
    assertTrue(otherAdjustment.getSignals().isEmpty());
    assertTrue(logged("NasNotificationAssistantService", "Notification enqueued is not for current user."));

    StatusBarNotification own = sbn("com.example.chat", 1, Process.myUserHandle());
    Adjustment adjustment = service.onNotificationEnqueued(own, channel, noRanking());
    assertEquals(own.getKey(), adjustment.getKey());
    assertEquals("com.example.chat", adjustment.getPackage());
    assertEquals(Process.myUserHandle(), adjustment.getUserHandle());
    // The processor hands the snapshot of the notification to its rule listener, the adjudicator.
    await(() -> logged("AnalyzerConstants", "Not collecting, not enqueuing notification."));
    assertEquals(1, ShadowLog.getLogsForTag("AnalyzerConstants").stream()
        .filter(item -> item.msg.contains("Not collecting")).count());
  }

  @Test
  public void postedThenRemovedLeavesNothingTracked() throws Exception {
    // The store's isTracked shows the entry appear after posting and disappear after removal; each
    // callback is drained and then awaited, since the store is updated beyond the tracer.
    StatusBarNotification posted = sbn("com.example.chat", 2, Process.myUserHandle());
    service.onNotificationPosted(posted, noRanking());
    drainTracer();
    await(() -> registry.store.isTracked(posted.getKey()));
    service.onNotificationRemoved(posted, noRanking(), null, NotificationListenerService.REASON_CANCEL);
    drainTracer();
    await(() -> !registry.store.isTracked(posted.getKey()));
    // The removed entry reaches the adjudicator, which drops what it kept for the key.
    await(() -> logged("AnalyzerConstants", "Cancelled highlight expiry for key: " + posted.getKey()));
  }

  @Test
  public void connectAndDisconnectStartAndStopProcessing() throws Exception {
    // KEY_TYPE and KEY_SENSITIVE_CONTENT show up here as SYSTEM_BUNDLE and OTP.
    AllowedAdjustments.allowed.addAll(Arrays.asList(AdjustmentKeys.KEY_TYPE, Adjustment.KEY_SENSITIVE_CONTENT));
    connect();
    // Connecting makes the service's handler the registry's listener, and disconnecting clears it
    // to null.
    assertSame(service.handler, registry.listener);
    assertEquals(true, adjudicator.allowedAdjustments.get(ClassifierType.SYSTEM_BUNDLE));
    assertEquals(true, adjudicator.allowedAdjustments.get(ClassifierType.OTP));

    service.onListenerDisconnected();
    drainTracer();
    assertNull(registry.listener);
    // Both flags read false again while the platform list still holds both keys, so disconnecting
    // clears the adjudicator's flags instead of reading the list again.
    assertEquals(false, adjudicator.allowedAdjustments.get(ClassifierType.SYSTEM_BUNDLE));
    assertEquals(false, adjudicator.allowedAdjustments.get(ClassifierType.OTP));

    // Destroyed only after the disconnect; the drain lets the tracer finish before the log lines
    // are checked.
    service.onDestroy();
    drainTracer();
    assertTrue(logged("NasNotificationAssistantService", "Notification assistant service deleted."));
    // The registry's assistants hear of it: the besties' processor stops.
    assertTrue(ShadowLog.getLogs().stream()
        .anyMatch(item -> item.msg.equals("BestiesNotificationProcessor onDestroy")));
  }

  @Test
  public void allowedAdjustmentsChangedReachTheAdjudicator() throws Exception {
    connect();
    assertEquals(false, adjudicator.allowedAdjustments.get(ClassifierType.SYSTEM_BUNDLE));
    // Only KEY_TYPE is added, so SYSTEM_BUNDLE turns on while OTP, which needs
    // KEY_SENSITIVE_CONTENT as in the previous test, stays off.
    AllowedAdjustments.allowed.add(AdjustmentKeys.KEY_TYPE);
    // The platform calls this one on its own thread; it is not handed to the tracer.
    service.onAllowedAdjustmentsChanged();
    // Read directly after the call with no drain or await, so this holds only because the
    // adjudicator is updated within the callback itself.
    assertEquals(true, adjudicator.allowedAdjustments.get(ClassifierType.SYSTEM_BUNDLE));
    assertEquals(false, adjudicator.allowedAdjustments.get(ClassifierType.OTP));
  }

  @Test
  public void rulesReachTheAdjudicator() throws Exception {
    // With "notification_rules" allowed, SYSTEM_HIGHLIGHT below follows the enabled flag of rule
    // 204: on when added enabled, off once modified to disabled.
    AllowedAdjustments.allowed.add("notification_rules");
    connect();
    // Each rule callback is drained before ruleStore is read, because the update happens on the
    // tracer.
    service.onNotificationRuleAdded(new NotificationRule(204, true));
    drainTracer();
    assertTrue(adjudicator.ruleStore.get(204).enabled);
    // The important-notifications rule, with the platform allowing rules, turns highlights on.
    assertEquals(true, adjudicator.allowedAdjustments.get(ClassifierType.SYSTEM_HIGHLIGHT));
    service.onNotificationRuleModified(new NotificationRule(204, false));
    drainTracer();
    assertFalse(adjudicator.ruleStore.get(204).enabled);
    assertEquals(false, adjudicator.allowedAdjustments.get(ClassifierType.SYSTEM_HIGHLIGHT));
    service.onNotificationRuleRemoved(204);
    drainTracer();
    // Removal by id leaves nothing stored for 204.
    assertNull(adjudicator.ruleStore.get(204));
  }

  @Test
  public void userEventsReachTheRegistryAndTheAdjudicator() throws Exception {
    StatusBarNotification posted = sbn("com.example.chat", 3, Process.myUserHandle());
    String key = posted.getKey();
    service.onNotificationPosted(posted, noRanking());
    drainTracer();
    await(() -> registry.store.isTracked(key));

    // Every user interaction fires once against the same tracked key before a single drain, and
    // each one is checked through its own log line.
    service.onNotificationClicked(key);
    // An action with no icon and no intent, invoked at index 1; the assertion checks only the
    // prefix up to "action: ".
    service.onActionInvoked(key, new Notification.Action.Builder(null, "Reply", null).build(), 1);
    service.onNotificationDirectReplied(key);
    service.onSuggestedReplySent(key, "On my way", 0);
    service.onNotificationExpansionChanged(key, true, true);
    service.onPanelRevealed(4);
    service.onPanelHidden();
    service.onNotificationsSeen(Arrays.asList(key));
    service.onNotificationSnoozedUntilContext(posted, "criterion");
    drainTracer();
    String tag = "NasNotificationAssistantService";
    // The double space is part of the expected message; the check would fail with a single space.
    assertTrue(logged(tag, "Notification clicked  key: " + key));
    assertTrue(logged(tag, "Notification action invoked key: " + key + ", action: "));
    assertTrue(logged(tag, "Notification direct replied key: " + key));
    assertTrue(logged(tag, "Notification suggested reply sent key: " + key + ", reply: On my way"));
    assertTrue(logged(tag, "Notification expansion changed key: " + key + ", isUserAction: true"));
    assertTrue(logged(tag, "Notification on panel revealed items: 4"));
    assertTrue(logged(tag, "Notification panel hidden."));
    assertTrue(logged(tag, "snooze criterion id : criterion"));
    // The seen keys reach the adjudicator's highlight tracker.
    await(() -> logged("AnalyzerConstants", "onNotificationsSeen keys: [" + key + "]"));
  }

  @Test
  public void seenHighlightExpiresWithTheAdjudicatorsAdjustment() throws Exception {
    connect();
    // Three days before now; the test relies on this age being past the highlight's lifetime when
    // the notification is seen.
    long postTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3);
    StatusBarNotification sbn = new StatusBarNotification("com.example.bank", "com.example.bank", 4,
        null, 10001, 0, 0, new Notification.Builder(RuntimeEnvironment.getApplication(), "alerts")
            .setContentTitle("Card used").setContentText("A payment was made").build(),
        Process.myUserHandle(), postTime);
    NotificationChannel channel =
        new NotificationChannel("alerts", "Alerts", NotificationManager.IMPORTANCE_HIGH);
    // A highlighted notification, as the organizer leaves it with the adjudicator's tracker.
    adjudicator.highlightManager.track(NotificationUtils.INSTANCE.createConversation(
        RuntimeEnvironment.getApplication(), sbn, channel, noRanking(), new Pair<>(null, false), 0,
        null, postTime), null);

    service.onNotificationsSeen(Arrays.asList(sbn.getKey()));
    drainTracer();
    List<Adjustment> sent = Platform.adjustments;
    // Waited for because the adjudicator's adjustment is sent from beyond the tracer; only the
    // first one sent is examined.
    await(() -> !sent.isEmpty());
    // Seen long after it was posted, the highlight ends: the adjudicator sends no rules for it.
    Adjustment adjustment = sent.get(0);
    assertEquals(sbn.getKey(), adjustment.getKey());
    assertEquals("com.example.bank", adjustment.getPackage());
    // Compared with an empty ArrayList, so the key must be present with no rules; if the key were
    // absent, getIntegerArrayList would return null and the check would fail.
    assertEquals(new ArrayList<Integer>(),
        adjustment.getSignals().getIntegerArrayList("notification_rules"));
  }

  @Test
  public void dumpPrintsTheHandlers() {
    StringWriter out = new StringWriter();
    // An empty argument list; the assertions read only what the handlers print into the
    // StringWriter.
    service.dump(new FileDescriptor(), new PrintWriter(out, true), new String[0]);
    // Each of the processor's handlers prints its state.
    assertTrue(out.toString().startsWith("Smart notifications:"));
    // Checks a fixed prefix of the highlight classifiers' map as printed by one handler.
    assertTrue(out.toString().contains("Highlight classifiers: {PREDICT_RULE_PROVIDED="));
  }
}
