/*
 * Checks the program's start under Robolectric: that the application supplies a WorkManager
 * configuration whose worker factory is a WorkerFactoryRegistry, that this factory builds each of
 * ten listed worker classes, and that creating the notification assistant service fills its
 * fields. Each test uses the application Robolectric made from the manifest. The factory test
 * routes TestListenableWorkerBuilder through a wrapper that keeps whatever worker the
 * application's factory returned, and then checks its type.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.google.android.apps.miphone.nas.NasApplication;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.expiry.impl.RemoveHighlightWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.worker.HighlightModelDownloadWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.calendar.worker.CalendarCacheRefreshWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker.PlayStoreCategoryUpdateWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker.PwmUpdateDataWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.organizer.classification.model.mdd.worker.RefreshFileGroupWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.GenerateSummaryWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesDownloadWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesModelDownloadWorker;
import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;
import com.google.android.libraries.mdi.download.workmanager.workers.PeriodicWorker;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the host makes the manifest's application, WorkManager and the service. */
public class NasApplicationStartTest extends NasProcessTest {

  @Test
  public void workManagerGetsTheApplicationsWorkerFactory() {
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    // Checked before any WorkManager setup, so the registry comes from the application's own
    // creation.
    assertNotNull(application.executorRegistry);
    Configuration configuration = application.getWorkManagerConfiguration();
    assertTrue(configuration.getWorkerFactory() instanceof WorkerFactoryRegistry);
    // Sets up WorkManager with that configuration, so getInstance succeeds with the application's
    // factory.
    WorkManagerTestInitHelper.initializeTestWorkManager(application, configuration);
    assertNotNull(WorkManager.getInstance(application));
  }

  @Test
  public void workManagersFactoryMakesEachRegisteredWorker() {
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    WorkerFactory factory = application.getWorkManagerConfiguration().getWorkerFactory();
    // Each listed class must come from the application's factory; a class it does not make leaves
    // made[0] null or of another type, and the assertion names that class.
    for (Class<? extends ListenableWorker> workerClass : List.of(
        PlayStoreCategoryUpdateWorker.class, PwmUpdateDataWorker.class,
        CalendarCacheRefreshWorker.class, RemoveHighlightWorker.class,
        HighlightModelDownloadWorker.class, RefreshFileGroupWorker.class,
        GenerateSummaryWorker.class, SummariesDownloadWorker.class,
        SummariesModelDownloadWorker.class, PeriodicWorker.class)) {
      // A one-element array lets the anonymous factory hand back the worker it made.
      ListenableWorker[] made = new ListenableWorker[1];
      // The builder makes the WorkerParameters WorkManager would and asks the factory for the worker.
      TestListenableWorkerBuilder.from(application, workerClass)
          .setWorkerFactory(new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(
                Context context, String className, WorkerParameters parameters) {
              // Keeps the worker and also returns it, so the builder goes on as usual.
              return made[0] = factory.createWorker(context, className, parameters);
            }
          })
          .build();
      assertTrue(workerClass.getName(), workerClass.isInstance(made[0]));
    }
  }

  @Test
  public void theServiceGetsItsFields() {
    // create() runs onCreate; the four fields must be set after it.
    NasNotificationAssistantService service =
        Robolectric.buildService(NasNotificationAssistantService.class).create().get();
    assertNotNull(service.notificationStore);
    assertNotNull(service.appContext);
    assertNotNull(service.adjuster);
    assertNotNull(service.tracer);
  }
}
