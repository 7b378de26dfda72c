package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.provider.CalendarContract;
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
}
