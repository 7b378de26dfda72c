package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
}
