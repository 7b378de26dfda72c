/*
 * Checks the file group downloader's WorkManager jobs from the program's start: that startup
 * schedules six periodic tasks, that the refresh worker fetches a model file from a local HTTP
 * server, tries failed fetches again and reschedules itself when every attempt fails, and that the
 * job repository keeps each run's own start time. serve starts a loopback server that fails the
 * first N requests and then returns MODEL, and it publishes a manifest naming that URL through a
 * config flag. runRefreshWorker enqueues the refresh, polls the application's broadcasts for the
 * completion action and then reads the group from the downloader. The server's handler and the
 * assertions share the requests counter, and stopServer ends the server after each test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DeviceConfig;
import android.util.Base64;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.google.android.apps.miphone.nas.NasApplication;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.organizer.classification.model.mdd.worker.RefreshFileGroupWorker;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The file group downloader's jobs, from the program's start. */
public class MddJobsTest extends NasProcessTest {
  /**
   * The DeviceConfig namespace that holds the program's flags.
   */
  static final String NAMESPACE = "device_personalization_services";
  /**
   * The file group the manifest declares and the tests read back.
   */
  public static final String GROUP = "bundle_classifier";
  /**
   * Action of the broadcast the program sends when a refresh ends; refreshCompleted looks for it.
   */
  static final String REFRESH_COMPLETED =
      "com.google.android.apps.miphone.nas.intelligence.smartnotification.REFRESH_FILE_GROUP_COMPLETED";
  /**
   * What the server returns; the stored file must match it byte for byte.
   */
  static final byte[] MODEL = "model bytes served over loopback".getBytes();
  private HttpServer server;
  /**
   * Counts every request to /model, failed or served, across attempts and reschedules.
   */
  private final AtomicInteger requests = new AtomicInteger();

  /** The program started on a device whose config turns the periodic tasks on. */
  public static final class PeriodicTasksOnApplication extends NasApplication {
    /** As on a device; Robolectric sets the application context only after attaching it. */
    @Override
    public Context getApplicationContext() {
      return this;
    }

    @Override
    protected void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      // The flag is set before the test WorkManager is built below.
      turnOn("SmartNotification__enable_mdd2", "true");
      // WorkManager is the test one from the start, making workers with the program's factory.
      WorkManagerTestInitHelper.initializeTestWorkManager(this, new Configuration.Builder()
          .setWorkerFactory(new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context context, String name, WorkerParameters params) {
              // Delegates each request to the program's own factory, looked up when the worker is
              // made rather than when this wrapper is built.
              return getWorkManagerConfiguration().getWorkerFactory().createWorker(context, name, params);
            }
          }).build());
    }
  }

  /** Sets a flag in the device's config, which the program may read. */
  public static void turnOn(String flag, String value) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_DEVICE_CONFIG");
    // Clears the coordinator so the next read sees the new value instead of a cached one.
    DeviceFlagManager.sharedCoordinator.set(null);
    // false: the value is not made the default.
    DeviceConfig.setProperty(NAMESPACE, flag, value, false);
  }

  @After
  public void stopServer() {
    // server stays null in tests that do not call serve.
    if (server != null) {
      // Stops at once, without waiting for open exchanges.
      server.stop(0);
    }
  }

  @Test
  @Config(application = PeriodicTasksOnApplication.class)
  public void theInitializerSchedulesThePeriodicTasksAtStart() throws Exception {
    WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
    // Waits up to about 5 s for six works under the scheduler's tag and returns whatever is there,
    // so a shortfall shows in the size assertion.
    List<WorkInfo> works = awaitWork(workManager, MobServeScheduler.TAG, 6);
    // Maintenance, garbage collection, logging, the two downloads and the monitoring job.
    assertEquals(6, works.size());
    // Finds the periodic Wi-Fi download by the unique name the scheduler derives from the worker
    // type, the task tag and the job type.
    WorkInfo wifi = workManager.getWorkInfosForUniqueWork(MobServeScheduler.uniqueName(WorkerType.DOWNLOADING,
        WorkerParamsProto.newBuilder().setTaskTag(MddTaskSchedule.WIFI_DOWNLOAD_TASK).build(),
        JobType.JOB_TYPE_PERIODIC)).get().get(0);
    assertEquals(NetworkType.UNMETERED, wifi.getConstraints().getRequiredNetworkType());
    assertTrue(wifi.getConstraints().requiresCharging());
    // Every six hours: 6 × 3600000 = 21600000 ms.
    assertEquals(6 * 3_600_000L, wifi.getPeriodicityInfo().getRepeatIntervalMillis());
  }

  @Test
  public void refreshFileGroupWorkerDownloadsTheGroupFromTheManifestsServer() throws Exception {
    // No failures: the first request serves the model.
    serve(0);
    ClientFileGroup group = runRefreshWorker();
    // Status 1 marks a downloaded group; the test that fails every attempt reads 0.
    assertEquals(1, group.status);
    // The file's URI string gives the local path where the downloader stored it.
    File file = new File(Uri.parse(((ModelFileDescriptor) group.files.get(0)).uriString).getPath());
    assertArrayEquals(MODEL, Files.readAllBytes(file.toPath()));
  }

  @Test
  public void aFailedDownloadIsTriedAgainAfterTheRetryDelay() throws Exception {
    // Requests 1 and 2 answer 500, and request 3 answers 200 with MODEL.
    serve(2);
    ClientFileGroup group = runRefreshWorker();
    // Two failures, each tried again after 1 s and 2 s: the third attempt stores the file.
    assertEquals(3, requests.get());
    assertEquals(1, group.status);
  }

  @Test
  public void aDownloadFailingEveryAttemptIsGivenUpAndTheWorkerRescheduled() throws Exception {
    // incrementAndGet stays below Integer.MAX_VALUE in this test, so every request gets 500.
    serve(Integer.MAX_VALUE);
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    WorkManager workManager = startWorkManager(application);
    workManager.enqueue(new OneTimeWorkRequest.Builder(RefreshFileGroupWorker.class).build());
    // The refresh gives up after the policy's three attempts and enqueues its worker again.
    UUID rescheduled = awaitEnqueuedRefresh(workManager, null);
    assertEquals(3, requests.get());
    // Status 0: the group was not downloaded.
    assertEquals(0, mdd(application).getFileGroup(GROUP).get().status);
    // Once due, the rescheduled refresh makes all three attempts again before it gives up.
    TestDriver driver = WorkManagerTestInitHelper.getTestDriver(application);
    // Both the constraints and the delay must be released before the rescheduled refresh runs.
    driver.setAllConstraintsMet(rescheduled);
    driver.setInitialDelayMet(rescheduled);
    // Passing the old id means only a newly enqueued refresh ends the wait.
    awaitEnqueuedRefresh(workManager, rescheduled);
    // Three more requests bring the count to 3 + 3 = 6.
    assertEquals(6, requests.get());
  }

  @Test
  public void twoRunsBegunBeforeEitherFinishesEachRecordTheirOwnStart() throws Exception {
    // A one-element array, so the anonymous clock reads the time the test changes.
    long[] now = {1_000L};
    // Empty maps for the constructor; only currentTimeMillis is overridden.
    Clock clock = new Clock(Map.of(), Map.of()) {
      @Override
      public long currentTimeMillis() {
        return now[0];
      }
    };
    JobRepository repository = new JobRepository(RuntimeEnvironment.getApplication(), clock);
    JobProto first = JobProto.newBuilder().setWorkerType(MobServeWorkerType.WORKER_TYPE_MAINTENANCE)
        .setWorkerParams(WorkerParamsProto.newBuilder().setTaskTag("first").build()).build();
    JobProto second = JobProto.newBuilder().setWorkerType(MobServeWorkerType.WORKER_TYPE_MONITORING)
        .setWorkerParams(WorkerParamsProto.newBuilder().setTaskTag("second").build()).build();
    // Stores both jobs as periodic, with the default policy and a 60000 ms interval, before either
    // begins.
    for (JobProto job : new JobProto[] {first, second}) {
      JobRequestProto request =
          JobRequestProto.newBuilder().setJob(job).setJobType(JobType.JOB_TYPE_PERIODIC).build();
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, c) -> repository.putJob(request, JobPolicyConfig.DEFAULT_INSTANCE, 60_000L, c));
    }
    // Two workers begin, one at 1 s and one at 2 s, and both finish afterwards.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.beginExecution(first, c));
    // first began at 1000 ms; second begins at 2000 ms.
    now[0] = 2_000L;
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.beginExecution(second, c));
    // Both finish at 5000 ms, so a stored 5000 would show that the finish time was kept instead of
    // the start.
    now[0] = 5_000L;
    // finish takes no job, so the repository has to match each call to a run that has begun; it is
    // called once for each of the two runs.
    for (int i = 0; i < 2; i++) {
      BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.finish(c));
    }
    JobList jobs = (JobList) BuildersKt.runBlocking(
        EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.getJobs(c));
    Map<JobProto, Long> lastRuns = new HashMap<>();
    for (JobEntry entry : jobs.getJobsList()) {
      lastRuns.put(entry.getRequest().getJob(), entry.getLastExecutionMillis());
    }
    // Each job keeps its own start: first 1000 ms, second 2000 ms.
    assertEquals(Map.of(first, 1_000L, second, 2_000L), lastRuns);
  }

  /** Serves MODEL at /model after failing the first failures requests; the manifest names it. */
  private void serve(int failures) throws IOException {
    // Port 0 picks a free port; a backlog of 0 uses the system default.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/model", exchange -> {
      // The count rises before the comparison, so with failures = 2 requests 1 and 2 fail and
      // request 3 succeeds.
      if (requests.incrementAndGet() <= failures) {
        // A length of -1 sends no body.
        exchange.sendResponseHeaders(500, -1);
      } else {
        exchange.sendResponseHeaders(200, MODEL.length);
        try (OutputStream body = exchange.getResponseBody()) {
          body.write(MODEL);
        }
      }
      // Closes each exchange, served or failed, so the connection ends.
      exchange.close();
    });
    server.start();
    // Built from the bound address and the port chosen at bind time.
    String url = "http://" + server.getAddress().getAddress().getHostAddress() + ":"
        + server.getAddress().getPort() + "/model";
    // Base64 without line breaks, so the manifest fits in one flag value.
    turnOn("SmartNotification__notification_classifier_manifest",
        Base64.encodeToString(manifest(GROUP, "model.tflite", url), Base64.NO_WRAP));
  }

  /**
   * Runs the refresh worker through WorkManager and waits for the refresh's end, which the
   * program announces by broadcast; gives the group as the downloader then holds it.
   */
  private ClientFileGroup runRefreshWorker() throws Exception {
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    WorkManager workManager = startWorkManager(application);
    workManager.enqueue(new OneTimeWorkRequest.Builder(RefreshFileGroupWorker.class).build());
    // Polls every 20 ms up to 500 times, about 10 s, for the completion broadcast.
    for (int i = 0; i < 500 && !refreshCompleted(application); i++) {
      Thread.sleep(20);
    }
    assertTrue(refreshCompleted(application));
    // Reads the group after completion from the downloader the application's component provides.
    return mdd(application).getFileGroup(GROUP).get();
  }

  private static boolean refreshCompleted(NasApplication application) {
    // Iterates over a copy, so broadcasts sent while it reads do not disturb the loop.
    for (Intent intent : new ArrayList<>(shadowOf(application).getBroadcastIntents())) {
      if (REFRESH_COMPLETED.equals(intent.getAction())) {
        return true;
      }
    }
    return false;
  }

  static WorkManager startWorkManager(NasApplication application) {
    // Each call sets up a new test WorkManager with the program's configuration.
    WorkManagerTestInitHelper.initializeTestWorkManager(application, application.getWorkManagerConfiguration());
    return WorkManager.getInstance(application);
  }

  public static FileGroupDownloader mdd(NasApplication application) {
    return (FileGroupDownloader) ((SingletonComponentImpl) application.c()).mddProvider.get();
  }

  /** The id of an enqueued refresh other than the given one, once there is one. */
  private static UUID awaitEnqueuedRefresh(WorkManager workManager, UUID other) throws Exception {
    // Up to 500 polls 20 ms apart; with other null, equals is false for any id, so any enqueued
    // refresh counts.
    for (int i = 0; i < 500; i++) {
      for (WorkInfo info : workManager.getWorkInfosByTag(RefreshFileGroupWorker.tag).get()) {
        if (info.getState() == WorkInfo.State.ENQUEUED && !info.getId().equals(other)) {
          return info.getId();
        }
      }
      Thread.sleep(20);
    }
    // Fails once about 10 s pass without a matching refresh.
    throw new AssertionError("no refresh enqueued");
  }

  /**
   * Polls every 10 ms up to 500 times until at least count works carry the tag, and returns the
   * last list even if it is shorter.
   */
  public static List<WorkInfo> awaitWork(WorkManager workManager, String tag, int count) throws Exception {
    List<WorkInfo> works = workManager.getWorkInfosByTag(tag).get();
    for (int i = 0; i < 500 && works.size() < count; i++) {
      Thread.sleep(10);
      works = workManager.getWorkInfosByTag(tag).get();
    }
    return works;
  }

  /** A manifest (CategoryState) of one group of one file, in the wire format. */
  public static byte[] manifest(String group, String fileId, String url) throws IOException {
    // The file message: its id under fields 1 and 2 and the URL under field 4.
    byte[] file = message(out -> {
      out.writeString(1, fileId);
      out.writeString(2, fileId);
      out.writeString(4, url);
    });
    // The group message: its name under field 1, the value 1 under field 2 and the file message
    // nested under field 13.
    byte[] fileGroup = message(out -> {
      out.writeString(1, group);
      out.writeInt32(2, 1);
      out.writeBytes(13, ByteString.copyFrom(file));
    });
    // The outer message holds the group under field 1.
    return message(out -> out.writeBytes(1, ByteString.copyFrom(fileGroup)));
  }

  private interface Fields {
    void write(CodedOutputStream out) throws IOException;
  }

  /**
   * Writes the given fields into a byte buffer; flush is needed because CodedOutputStream buffers,
   * and without it the array could come back short.
   */
  private static byte[] message(Fields fields) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    fields.write(out);
    out.flush();
    return bytes.toByteArray();
  }
}
