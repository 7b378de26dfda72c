package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Process;
import android.service.notification.Adjustment;
import android.service.notification.NotificationListenerService.Ranking;
import android.service.notification.NotificationListenerService.RankingMap;
import android.service.notification.StatusBarNotification;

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
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the host makes the manifest's application, WorkManager and the service. */
public class NasApplicationStartTest extends NasProcessTest {

  @Test
  public void workManagerGetsTheApplicationsWorkerFactory() {
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    assertNotNull(application.executorRegistry);
    Configuration configuration = application.getWorkManagerConfiguration();
    assertTrue(configuration.getWorkerFactory() instanceof WorkerFactoryRegistry);
    WorkManagerTestInitHelper.initializeTestWorkManager(application, configuration);
    assertNotNull(WorkManager.getInstance(application));
  }

  @Test
  public void workManagersFactoryMakesEachRegisteredWorker() {
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    WorkerFactory factory = application.getWorkManagerConfiguration().getWorkerFactory();
    for (Class<? extends ListenableWorker> workerClass : List.of(
        PlayStoreCategoryUpdateWorker.class, PwmUpdateDataWorker.class,
        CalendarCacheRefreshWorker.class, RemoveHighlightWorker.class,
        HighlightModelDownloadWorker.class, RefreshFileGroupWorker.class,
        GenerateSummaryWorker.class, SummariesDownloadWorker.class,
        SummariesModelDownloadWorker.class)) {
      ListenableWorker[] made = new ListenableWorker[1];
      // The builder makes the WorkerParameters WorkManager would and asks the factory for the worker.
      TestListenableWorkerBuilder.from(application, workerClass)
          .setWorkerFactory(new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(
                Context context, String className, WorkerParameters parameters) {
              return made[0] = factory.createWorker(context, className, parameters);
            }
          })
          .build();
      assertTrue(workerClass.getName(), workerClass.isInstance(made[0]));
    }
  }

  @Test
  public void theServiceGetsItsFields() {
    NasNotificationAssistantService service =
        Robolectric.buildService(NasNotificationAssistantService.class).create().get();
    assertNotNull(service.notificationStore);
    assertNotNull(service.appContext);
    assertNotNull(service.adjuster);
    assertNotNull(service.tracer);
  }

  @Test
  public void theServiceBuildsItsGraphAndAnswersAnEnqueuedNotification() {
    NasNotificationAssistantService service =
        Robolectric.buildService(NasNotificationAssistantService.class).create().get();
    Context context = RuntimeEnvironment.getApplication();
    NotificationChannel channel =
        new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_HIGH);
    Notification notification = new Notification.Builder(context, "messages")
        .setContentTitle("Alice").setContentText("Lunch at noon?").build();
    StatusBarNotification sbn = new StatusBarNotification("com.example.chat", "com.example.chat",
        1, null, Process.myUid(), 0, notification, Process.myUserHandle(), null, 0L);
    // The first call builds the registry, its assistants and everything they hold.
    Adjustment adjustment =
        service.onNotificationEnqueued(sbn, channel, new RankingMap(new Ranking[0]));
    assertEquals(sbn.getKey(), adjustment.getKey());
  }
}
