package com.google.mobserve.jobscheduler.workers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.google.android.apps.miphone.nas.NasApplication;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.Clock;
import unnamed.JobEntry;
import unnamed.JobList;
import unnamed.JobProto;
import unnamed.JobRepository;
import unnamed.JobType;
import unnamed.MddJobsTest;
import unnamed.MddTaskSchedule;
import unnamed.MobServeScheduler;
import unnamed.MobServeWorkerType;
import unnamed.ModelFileDescriptor;
import unnamed.NasProcessTest;
import unnamed.WorkerParamsProto;
import unnamed.WorkerType;
import unnamed.ClientFileGroup;

/**
 * The MobServe workers as WorkManager runs them, on the jobs the program schedules at start when
 * its periodic tasks are on.
 */
@Config(application = MddJobsTest.PeriodicTasksOnApplication.class)
public final class MonitoringWorkerTest extends NasProcessTest {
  private static final long HOUR = 3_600_000L;
  private static final WorkerParamsProto CELLULAR =
      WorkerParamsProto.newBuilder().setTaskTag(MddTaskSchedule.CELLULAR_DOWNLOAD_TASK).build();

  private static final byte[] MODEL = "classifier served to the periodic download".getBytes();
  private HttpServer server;

  @After
  public void stopServer() {
    if (server != null) {
      server.stop(0);
    }
  }

  @Test
  public void aDownloadingWorkerRunsItsTaskRecordsTheRunAndSchedulesTheNext() throws Exception {
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    WorkInfo download = runDownloadJob(application);

    // The next run is scheduled: the periodic work was enqueued again, as a new generation.
    assertEquals(1, download.getGeneration());
    assertEquals(WorkInfo.State.ENQUEUED, download.getState());
    JobProto job = JobProto.newBuilder()
        .setWorkerType(MobServeWorkerType.WORKER_TYPE_DOWNLOADING).setWorkerParams(CELLULAR).build();
    // The run is recorded: the job's entries hold the time it began.
    JobList jobs = (JobList) blocking((scope, cont) -> new JobRepository(application, new Clock(
        Collections.emptyMap(), Collections.emptyMap())).getJobs(cont));
    for (JobEntry entry : jobs.getJobsList()) {
      if (entry.getRequest().getJob().equals(job)) {
        assertTrue(entry.getLastExecutionMillis() > 0);
      }
    }
    assertArrayEquals(MODEL, Files.readAllBytes(storedFile(application).toPath()));
  }

  @Test
  public void theMaintenanceWorkerMakesAGroupWhoseFileIsGonePendingAgain() throws Exception {
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    runDownloadJob(application);
    assertTrue(storedFile(application).delete());
    run(application, WorkerType.MAINTENANCE, null);
    assertEquals(0, MddJobsTest.mdd(application).getFileGroup(MddJobsTest.GROUP).get().status);
  }

  /**
   * Serves MODEL on loopback, names it in the classifier manifest and lets the periodic download
   * over any network run once.
   */
  private WorkInfo runDownloadJob(NasApplication application) throws Exception {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/model", exchange -> {
      exchange.sendResponseHeaders(200, MODEL.length);
      try (OutputStream body = exchange.getResponseBody()) {
        body.write(MODEL);
      }
    });
    server.start();
    String url = "http://" + server.getAddress().getAddress().getHostAddress() + ":"
        + server.getAddress().getPort() + "/model";
    MddJobsTest.turnOn("SmartNotification__notification_classifier_manifest", Base64.encodeToString(
        MddJobsTest.manifest(MddJobsTest.GROUP, "model.tflite", url), Base64.NO_WRAP));
    return run(application, WorkerType.DOWNLOADING, CELLULAR);
  }

  /** The file of the downloaded group, as the downloader hands it out. */
  private static File storedFile(NasApplication application) throws Exception {
    ClientFileGroup group = MddJobsTest.mdd(application).getFileGroup(MddJobsTest.GROUP).get();
    assertEquals(1, group.status);
    return new File(Uri.parse(((ModelFileDescriptor) group.files.get(0)).uriString).getPath());
  }

  @Test
  public void theMonitoringWorkerLetsAnOverdueDownloadRunUnderTheThresholdsConditions() throws Exception {
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    awaitScheduled(application);
    // The cellular download last ran 13 hours ago: more than twice its 6-hour interval.
    JobProto job = JobProto.newBuilder()
        .setWorkerType(MobServeWorkerType.WORKER_TYPE_DOWNLOADING).setWorkerParams(CELLULAR).build();
    JobRepository past = new JobRepository(application, new Clock(Collections.emptyMap(), Collections.emptyMap()) {
      @Override
      public long currentTimeMillis() {
        return System.currentTimeMillis() - 13 * HOUR;
      }
    });
    blocking((scope, cont) -> past.beginExecution(job, cont));
    blocking((scope, cont) -> past.finish(cont));

    run(application, WorkerType.MONITORING, null);
    WorkManager workManager = WorkManager.getInstance(application);
    String oneTime = MobServeScheduler.uniqueName(WorkerType.DOWNLOADING, CELLULAR, JobType.JOB_TYPE_ONE_TIME);
    List<WorkInfo> works = workManager.getWorkInfosForUniqueWork(oneTime).get();
    for (int i = 0; i < 500 && works.isEmpty(); i++) {
      Thread.sleep(10);
      works = workManager.getWorkInfosForUniqueWork(oneTime).get();
    }
    assertEquals(1, works.size());
    // The 2.0 threshold: any connected network, charging no longer needed.
    assertEquals(NetworkType.CONNECTED, works.get(0).getConstraints().getRequiredNetworkType());
    assertFalse(works.get(0).getConstraints().requiresCharging());
    // The download over unmetered networks never ran, so it is left as it is.
    assertTrue(workManager.getWorkInfosForUniqueWork(MobServeScheduler.uniqueName(WorkerType.DOWNLOADING,
        WorkerParamsProto.newBuilder().setTaskTag(MddTaskSchedule.WIFI_DOWNLOAD_TASK).build(),
        JobType.JOB_TYPE_ONE_TIME)).get().isEmpty());
  }

  /** Waits for the start's scheduling of the six periodic jobs. */
  private static void awaitScheduled(Context context) throws Exception {
    assertEquals(6, MddJobsTest.awaitWork(WorkManager.getInstance(context), MobServeScheduler.TAG, 6).size());
  }

  /**
   * Lets WorkManager run the periodic work of the job once, and waits until the run ended having
   * enqueued its next one (a new generation of the work).
   */
  private static WorkInfo run(Context context, WorkerType type, WorkerParamsProto params) throws Exception {
    awaitScheduled(context);
    WorkManager workManager = WorkManager.getInstance(context);
    String name = MobServeScheduler.uniqueName(type, params, JobType.JOB_TYPE_PERIODIC);
    WorkInfo work = workManager.getWorkInfosForUniqueWork(name).get().get(0);
    TestDriver driver = WorkManagerTestInitHelper.getTestDriver(context);
    driver.setAllConstraintsMet(work.getId());
    driver.setPeriodDelayMet(work.getId());
    for (int i = 0; i < 500 && (work.getGeneration() == 0 || work.getState() != WorkInfo.State.ENQUEUED); i++) {
      Thread.sleep(10);
      work = workManager.getWorkInfoById(work.getId()).get();
    }
    return work;
  }

  private static Object blocking(kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation, Object> block)
      throws InterruptedException {
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> block.invoke(scope, (kotlin.coroutines.Continuation) cont));
  }
}
