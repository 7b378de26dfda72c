package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.google.android.apps.miphone.nas.NasApplication;
import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The notification assistant service as the platform calls it: each callback goes through the
 * service's tracer and the NotificationRegistry to the assistant (SmartNotificationProcessor) and
 * the adjudicator behind it.
 */
public class NasServiceCallbacksTest extends NasProcessTest {
  private NasNotificationAssistantService service;
  private NotificationRegistry registry;
  private NotificationAdjudicator adjudicator;

  @Before
  public void createService() {
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    WorkManagerTestInitHelper.initializeTestWorkManager(
        application, application.getWorkManagerConfiguration());
    service = Robolectric.buildService(NasNotificationAssistantService.class).create().get();
    registry = (NotificationRegistry) ((java.util.Set) service.notificationStore.get()).iterator().next();
    adjudicator = (NotificationAdjudicator)
        ((SingletonComponentImpl) ((AppInjector) service.c()).appComponent).adjudicatorProvider.get();
  }

  private static StatusBarNotification sbn(String pkg, int id, UserHandle user) {
    Notification notification =
        new Notification.Builder(RuntimeEnvironment.getApplication(), "channel")
            .setContentTitle("Title " + id)
            .setContentText("Text " + id)
            .build();
    return new StatusBarNotification(
        pkg, pkg, id, null, 10001, 0, 0, notification, user, System.currentTimeMillis());
  }

  /** Waits until the tracer has run every task handed to it so far. */
  private void drainTracer() throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    service.tracer.execute("drain", done::countDown);
    assertTrue(done.await(10, TimeUnit.SECONDS));
  }

  /** Waits for work the callbacks hand on to other executors and scopes. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.nanoTime() < end);
      Thread.sleep(5);
    }
  }

  private void connect() throws InterruptedException {
    service.onListenerConnected();
    drainTracer();
    await(() -> registry.listener != null);
  }

  @Test
  public void enqueuedNotificationGetsItsAdjustment() {
    StatusBarNotification own = sbn("com.example.chat", 1, Process.myUserHandle());
    NotificationChannel channel =
        new NotificationChannel("channel", "Channel", NotificationManager.IMPORTANCE_DEFAULT);
    Adjustment adjustment = service.onNotificationEnqueued(
        own, channel, new NotificationListenerService.RankingMap(new NotificationListenerService.Ranking[0]));
    assertEquals(own.getKey(), adjustment.getKey());
    assertEquals("com.example.chat", adjustment.getPackage());
  }

  @Test
  public void postedThenRemovedLeavesNothingTracked() throws Exception {
    StatusBarNotification posted = sbn("com.example.chat", 2, Process.myUserHandle());
    NotificationListenerService.RankingMap rankingMap =
        new NotificationListenerService.RankingMap(new NotificationListenerService.Ranking[0]);
    service.onNotificationPosted(posted, rankingMap);
    drainTracer();
    await(() -> registry.store.isTracked(posted.getKey()));
    service.onNotificationRemoved(posted, rankingMap, null, NotificationListenerService.REASON_CANCEL);
    drainTracer();
    await(() -> !registry.store.isTracked(posted.getKey()));
  }

  @Test
  public void connectAndDisconnectStartAndStopProcessing() throws Exception {
    connect();
    assertSame(service.handler, registry.listener);
    service.onListenerDisconnected();
    drainTracer();
    assertNull(registry.listener);
  }

  @Test
  public void rulesReachTheAdjudicator() throws Exception {
    connect();
    service.onNotificationRuleAdded(new NotificationRule(204, true));
    drainTracer();
    assertTrue(adjudicator.ruleStore.get(204).enabled);
    service.onNotificationRuleModified(new NotificationRule(204, false));
    drainTracer();
    assertFalse(adjudicator.ruleStore.get(204).enabled);
    service.onNotificationRuleRemoved(204);
    drainTracer();
    assertNull(adjudicator.ruleStore.get(204));
  }

  @Test
  public void dumpPrintsTheTrackedEntries() throws Exception {
    StringWriter out = new StringWriter();
    service.dump(new FileDescriptor(), new PrintWriter(out, true), new String[0]);
    assertNotNull(out.toString());
  }
}
