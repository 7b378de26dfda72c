package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Person;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.DeviceConfig;
import android.service.notification.NotificationListenerService.Ranking;
import android.service.notification.NotificationListenerService.RankingMap;
import android.service.notification.StatusBarNotification;
import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;
import java.util.Set;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import java.time.Duration;
import android.provider.CalendarContract;
import com.google.android.apps.miphone.nas.common.location.impl.AndroidLocationTracker;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLocationManager;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.google.android.apps.miphone.nas.NasApplication;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.calendar.worker.CalendarCacheRefreshWorker;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The context signals of the program, from its start, over the platform's providers and managers. */
public class ContextSignalsTest extends NasProcessTest {

  private static NasApplication application() {
    return (NasApplication) RuntimeEnvironment.getApplication();
  }

  private static SingletonComponentImpl component() {
    return (SingletonComponentImpl) application().c();
  }

  /** The cache of the repository the worker factory hands the calendar worker. */
  private static Map<String, ? extends java.util.List<Long>> calendarCache(Configuration config) {
    for (WorkerFactory factory : ((WorkerFactoryRegistry) config.getWorkerFactory()).factories) {
      if (factory instanceof CalendarCacheWorkerFactory) {
        Object repository =
            ((etj) ((CalendarCacheWorkerFactory) factory).workerProvider.repositoryProvider).a();
        return ((CalendarCacheObserverImpl) repository).getEventKeyCache().cache;
      }
    }
    throw new AssertionError("no calendar worker factory");
  }

  @Test
  public void calendarRefreshWorkerFillsTheCacheFromTheCalendarProvider() throws Exception {
    long now = System.currentTimeMillis();
    CalendarInstancesProvider.instances.clear();
    CalendarInstancesProvider.instances.addAll(Arrays.asList(
        new Object[] {"standup", now + 3_600_000L},
        new Object[] {"standup", now + 90_000_000L},
        new Object[] {"dentist", now + 7_200_000L},
        new Object[] {null, now + 1_000L},
        new Object[] {"yesterday", now - 86_400_000L}));
    Robolectric.setupContentProvider(CalendarInstancesProvider.class, CalendarContract.AUTHORITY);
    Configuration configuration =
        new Configuration.Builder(application().getWorkManagerConfiguration())
            .setExecutor(new SynchronousExecutor()).build();
    WorkManagerTestInitHelper.initializeTestWorkManager(application(), configuration);
    WorkManager workManager = WorkManager.getInstance(application());

    OneTimeWorkRequest request = OneTimeWorkRequest.from(CalendarCacheRefreshWorker.class);
    workManager.enqueue(request).getResult().get();
    WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
    while (!info.getState().isFinished()) {
      Thread.sleep(5);
      info = workManager.getWorkInfoById(request.getId()).get();
    }

    assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    Map<String, ? extends java.util.List<Long>> cache = calendarCache(configuration);
    assertEquals(Arrays.asList(now + 3_600_000L, now + 90_000_000L), cache.get("standup"));
    assertEquals(Arrays.asList(now + 7_200_000L), cache.get("dentist"));
    assertEquals(2, cache.size());
    assertFalse(cache.containsKey("yesterday"));
  }

  private static Location at(double latitude, double longitude) {
    Location location = new Location(LocationManager.NETWORK_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setTime(System.currentTimeMillis());
    location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
    return location;
  }

  @Test
  public void locationUpdatesPastTheThresholdReachTheTrackersListenersUntilItStops()
      throws Exception {
    AndroidLocationTracker tracker =
        (AndroidLocationTracker) component().locationTrackerProvider.get();
    ShadowLocationManager locationManager =
        shadowOf(application().getSystemService(LocationManager.class));
    // Set up at start without the location permissions, the tracker asked for nothing.
    assertTrue(locationManager.getLocationUpdateListeners().isEmpty());

    BlockingQueue<LocationChangedEvent> events = new LinkedBlockingQueue<>();
    tracker.getDispatcher().addListener((LocationChangedEvent.Listener) events::add);
    shadowOf(application()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    locationManager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at(48.8566, 2.3522));
    tracker.initialize();
    assertNotNull(events.poll(5, TimeUnit.SECONDS));

    // About 110 m away: under the travel threshold. About 11 km away, an interval later: past it.
    locationManager.simulateLocation(at(48.8576, 2.3522));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
    locationManager.simulateLocation(at(48.9566, 2.3522));
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(events.poll(5, TimeUnit.SECONDS));

    tracker.stopTracking();
    assertTrue(locationManager.getLocationUpdateListeners().isEmpty());
    locationManager.simulateLocation(at(40.7128, -74.0060));
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(events.poll(100, TimeUnit.MILLISECONDS));
  }

  /** A ranking map that ranks the notification of key on channel. */
  static RankingMap rankingOn(String key, NotificationChannel channel) {
    Ranking ranking = new Ranking();
    ranking.populate(key, 0, true, 0, 0, channel.getImportance(), null, null, channel, null, null,
        true, 0, false, 0L, false, null, null, false, false, true, null, 0, false, 0, false);
    return new RankingMap(new Ranking[] {ranking});
  }

  @Test
  public void aMessageFromABestiePrioritizesItsConversationChannel() throws Exception {
    NasApplication application = application();
    // The prioritization flag is on; the Bestie APK is installed; Alex is a bestie.
    shadowOf(application).grantPermissions("android.permission.READ_DEVICE_CONFIG");
    DeviceFlagManager.sharedCoordinator.set(null);
    DeviceConfig.setProperty("device_personalization_services",
        "Besties__enable_notification_prioritization", "true", false);
    PackageInfo bestieApk = new PackageInfo();
    bestieApk.packageName = "com.google.android.apps.pixel.relationships";
    bestieApk.versionName = "1.0";
    bestieApk.applicationInfo = new ApplicationInfo();
    bestieApk.applicationInfo.packageName = bestieApk.packageName;
    bestieApk.applicationInfo.enabled = true;
    shadowOf(application.getPackageManager()).installPackage(bestieApk);
    SharedPreferences store = application.getSharedPreferences("besties_store", 0);
    store.edit().putStringSet("besties", Set.of("alex-key")).commit();
    ContactsLookupProvider.lookupKeys.put("+15550001", "alex-key");
    Robolectric.setupContentProvider(ContactsLookupProvider.class, ContactsContract.AUTHORITY);

    // Handed the service's bridge and the posted notification as the registry hands them.
    NasNotificationAssistantService service =
        Robolectric.buildService(NasNotificationAssistantService.class).create().get();
    BestiesNotificationProcessor processor =
        (BestiesNotificationProcessor) component().bestiesProcessorProvider.get();
    processor.onListenerConnected(service.handler);
    Person alex = new Person.Builder().setName("Alex").setUri("tel:+15550001").build();
    Notification message = new Notification.Builder(application, "chats")
        .setSmallIcon(android.R.drawable.sym_def_app_icon)
        .setShortcutId("alex")
        .setStyle(new Notification.MessagingStyle(new Person.Builder().setName("Me").build())
            .addMessage("Dinner tonight?", System.currentTimeMillis(), alex))
        .build();
    StatusBarNotification sbn = new StatusBarNotification("com.whatsapp", "com.whatsapp", 7, null,
        10123, 0, message, Process.myUserHandle(), null, System.currentTimeMillis());
    NotificationChannel conversation =
        new NotificationChannel("chats-alex", "Alex", NotificationManager.IMPORTANCE_DEFAULT);
    conversation.setConversationId("chats", "alex");
    processor.onNotificationRankingUpdate(sbn, rankingOn(sbn.getKey(), conversation));

    // The conversation channel is recorded with the importance it had before it was raised.
    Set<String> prioritized = Set.of();
    for (long end = System.currentTimeMillis() + 10_000;
        prioritized.isEmpty() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
      prioritized = store.getStringSet("prioritized_channels_alex-key", Set.of());
    }
    DeviceFlagManager.sharedCoordinator.set(null);
    assertEquals(1, prioritized.size());
    assertEquals(
        new PrioritizedChannel(new ObservedChannelKey("alex", "com.whatsapp", "chats-alex"),
            NotificationManager.IMPORTANCE_DEFAULT),
        ForegroundInfoHolder.toPrioritizedChannel(prioritized.iterator().next()));
  }
}
