package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.DeviceConfig;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.google.android.apps.aicore.aidl.IAICoreService;
import com.google.android.apps.aicore.standin.AiCoreServiceStandIn;
import com.google.android.apps.miphone.nas.NasApplication;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.GenerateSummaryWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesDownloadWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesModelDownloadWorker;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A stored conversation is summarized by GenerateSummaryWorker, run by WorkManager with the
 * application's worker factory, through the summaries' inference provider and AICore (the AI app's
 * service is a stand-in); the flags decide which summaries are kept.
 */
public class SummariesTest extends NasProcessTest {
  private static final String NAMESPACE = "device_personalization_services";
  /**
   * The stored conversation, the worker's SBN_KEY input and the summary lookups all use this key,
   * which ties them together.
   */
  private static final String KEY = "0|com.chat.app|1|null|10001";
  private NasApplication application;
  private SingletonComponentImpl component;
  private AiCoreServiceStandIn aiCore;

  @Before
  public void setUp() throws Exception {
    application = (NasApplication) RuntimeEnvironment.getApplication();
    component = (SingletonComponentImpl) application.c();
    // A new process: DeviceConfig may be read (the manifest asks for it).
    shadowOf(application).grantPermissions("android.permission.READ_DEVICE_CONFIG");
    // This is class-level state, so each test clears it before any flags are read.
    DeviceFlagManager.sharedCoordinator.set(null);
    // The flag must be in DeviceConfig before featureState() refreshes the flags, or the feature
    // would not start.
    DeviceConfig.setProperty(NAMESPACE, "SmartNotification__enable_notification_summaries", "true", false);
    aiCore = bindAiCore(new AiCoreServiceStandIn(AiCoreSummarizer2.Companion.getFEATURE_ID()));
    // The builder starts from the application's own configuration, so its worker factory is kept.
    // SynchronousExecutor runs work on the enqueueing thread.
    WorkManagerTestInitHelper.initializeTestWorkManager(application,
        new Configuration.Builder(application.getWorkManagerConfiguration())
            .setExecutor(new SynchronousExecutor()).build());
    ((MessageNotificationStore) component.messageStoreProvider.get()).put(new MessageNotification(
        KEY, "com.chat.app", false, "Ann", Arrays.asList(
            new Message("Ann", "Are we still meeting for lunch tomorrow at noon", 1000L),
            new Message("Ann", "Bring the printed slides for the planning review", 2000L)),
        null, null));
  }

  /** The flags as DeviceConfig now has them; the summaries setting on: the feature is started. */
  private void startSummaries() throws Exception {
    awaitReady(featureState());
  }

  /** The flags as DeviceConfig now has them; the summaries feature's state as it reports it. */
  private AtomicReference<InitializationState> featureState() {
    // The SmartNotificationFlags (the feedback screen's organizer config is the same binding).
    ((ObservableFlag) component.organizerConfigProvider.get()).refresh();
    // The callback may fire on another thread and more than once, so the latest reported state is
    // kept in an AtomicReference.
    AtomicReference<InitializationState> state = new AtomicReference<>();
    ((InferenceClient) component.inferenceClientProvider.get())
        .registerCallback(InferenceType.SUMMARIES, s -> { state.set(s); return Unit.INSTANCE; });
    return state;
  }

  private static void awaitReady(AtomicReference<InitializationState> state) throws Exception {
    // 20_000_000_000 ns is a 20 s deadline. The loop ends early once the state is READY, and the
    // assertion below then reports the last state seen if it never was.
    for (long end = System.nanoTime() + 20_000_000_000L;
        state.get() != InitializationState.STATE_READY && System.nanoTime() < end; ) {
      idle();
    }
    assertEquals(InitializationState.STATE_READY, state.get());
  }

  @Test
  public void severalMessagesGetASummary() throws Exception {
    WorkInfo info = runWorker();
    assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    String text = info.getOutputData().getString("SUMMARY_TEXT");
    // The expected text is the first six words of each message, joined by "; ".
    assertEquals("Are we still meeting for lunch; Bring the printed slides for the", text);
    Summary summary = ((SummaryStore) component.summaryStoreProvider.get()).get(KEY);
    assertEquals(text, summary.summaryText);
  }

  @Test
  public void theOdiManagerFlagSummarizesThroughTheGenAiInferenceService() throws Exception {
    DeviceConfig.setProperty(NAMESPACE, "SmartNotification__enable_odi_manager", "true", false);
    shadowOf(application).setComponentNameAndServiceForBindService(new ComponentName(
        "com.google.android.as.oss", "com.google.android.apps.miphone.astrea.ai.service.GenAiInferenceService"),
        aiCore.asGenAiInferenceService());
    WorkInfo info = runWorker();
    assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    assertEquals("Are we still meeting for lunch; Bring the printed slides for the",
        info.getOutputData().getString("SUMMARY_TEXT"));
  }

  @Test
  public void aBlockedWordDropsTheSummary() throws Exception {
    // "slides" is in the second message and so in the summary. The worker therefore fails with
    // BLOCK_WORDS_IN_SUMMARY, and nothing is stored.
    DeviceConfig.setProperty(NAMESPACE, "SmartNotification__block_words_for_summary", "slides", false);
    WorkInfo info = runWorker();
    assertEquals(WorkInfo.State.FAILED, info.getState());
    assertEquals("BLOCK_WORDS_IN_SUMMARY", info.getOutputData().getString("NO_SUMMARY_REASON"));
    assertNull(((SummaryStore) component.summaryStoreProvider.get()).get(KEY));
  }

  @Test
  public void theAiServiceFailingGivesAnInferenceError() throws Exception {
    aiCore.failInferenceWith(3);
    WorkInfo info = runWorker();
    assertEquals(WorkInfo.State.FAILED, info.getState());
    // The reason is the prefix followed by the error's name.
    assertEquals("INFERENCE_ERROR: BAD_REQUEST", info.getOutputData().getString("NO_SUMMARY_REASON"));
  }

  @Test
  public void theFeatureGetsReadyOnceTheDownloadWorkerFindsTheModelAiCoreDownloaded() throws Exception {
    AiCoreServiceStandIn withoutModel = bindAiCore(new AiCoreServiceStandIn());
    // The feature's start has AICore download the model (on the client's executor); the download's
    // completion resets the model's status, so the worker's check may have to come again, as the
    // program schedules it, before it finds the model available.
    AtomicReference<InitializationState> state = featureState();
    // Each pass runs the download worker once, then idles up to 50 times (at least 0.5 s) for the
    // state to turn READY. Under the 20 s deadline, this repeats the check until the model is
    // found.
    for (long end = System.nanoTime() + 20_000_000_000L;
        state.get() != InitializationState.STATE_READY && System.nanoTime() < end; ) {
      assertEquals(WorkInfo.State.SUCCEEDED,
          run(new OneTimeWorkRequest.Builder(SummariesModelDownloadWorker.class).build()).getState());
      for (int i = 0; i < 50 && state.get() != InitializationState.STATE_READY; i++) {
        idle();
      }
    }
    assertEquals(1, withoutModel.listFeatures().size());
    assertEquals(InitializationState.STATE_READY, state.get());
  }

  @Test
  public void theFeatureStartsAgainWhenTurnedOffDuringItsFirstCheck() throws Exception {
    // On, then off before the first check of the model ends, then on again: it gets ready.
    featureState();
    ((InferenceClient) component.inferenceClientProvider.get()).release(InferenceType.SUMMARIES);
    // Fifty idles (at least 0.5 s) let the release and the pending first check play out before the
    // feature is registered again.
    for (int i = 0; i < 50; i++) {
      idle();
    }
    awaitReady(featureState());
  }

  @Test
  public void theDownloadWorkerChecksItsFileGroup() throws Exception {
    WorkInfo info = run(new OneTimeWorkRequest.Builder(SummariesDownloadWorker.class)
        .setInputData(new Data.Builder().putString("file_group_name", "summaries_model").build())
        .build());
    assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    // The file group is not downloaded yet: its download worker is scheduled again.
    List<WorkInfo> infos = List.of();
    // Up to 500 idles (at least 5 s) are allowed for the rescheduled request to appear under the
    // worker's unique-work tag.
    for (int i = 0; i < 500 && infos.isEmpty(); i++) {
      idle();
      infos = WorkManager.getInstance(application)
          .getWorkInfosForUniqueWork(SummariesDownloadWorker.tag).get();
    }
    // The rescheduled request is only enqueued, not run, when it is checked here.
    assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
  }

  private AiCoreServiceStandIn bindAiCore(AiCoreServiceStandIn service) {
    shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(IAICoreService.DESCRIPTOR).setPackage("com.google.android.aicore"),
        new ComponentName("com.google.android.aicore", "AiCoreService"), service);
    return service;
  }

  /**
   * The feature must be READY before the worker runs, so startSummaries comes first. The worker
   * gets the conversation's key and the language "en".
   */
  private WorkInfo runWorker() throws Exception {
    startSummaries();
    return run(new OneTimeWorkRequest.Builder(GenerateSummaryWorker.class)
        .setInputData(new Data.Builder().putString("SBN_KEY", KEY).putString("LANGUAGE", "en").build())
        .build());
  }

  private WorkInfo run(OneTimeWorkRequest request) throws Exception {
    WorkManager workManager = WorkManager.getInstance(application);
    // Waiting for the enqueue result ensures getWorkInfoById finds the request.
    workManager.enqueue(request).getResult().get();
    WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
    // A finished state is SUCCEEDED, FAILED or CANCELLED. If the 20 s deadline passes first, the
    // last unfinished info is returned, and the caller's state assertion fails.
    for (long end = System.nanoTime() + 20_000_000_000L;
        !info.getState().isFinished() && System.nanoTime() < end; ) {
      idle();
      info = workManager.getWorkInfoById(request.getId()).get();
    }
    return info;
  }

  /**
   * The main looper is drained first. The 10 ms sleep then lets work on other threads move on
   * before the next check.
   */
  private static void idle() throws InterruptedException {
    ShadowLooper.idleMainLooper();
    Thread.sleep(10);
  }
}
