/*
 * Runs two of the organizer's workers through a test WorkManager whose executor is synchronous,
 * then checks what each left behind. The category test reads an app's category from the store the
 * worker factory hands the worker, once before the worker runs and once after it succeeds. The
 * affinity test lists four shortcuts through LauncherApps with a people limit of 2 and expects the
 * ids of the two most recently changed conversations. Both tests wait by polling with a deadline
 * while idling the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.google.android.apps.miphone.nas.NasApplication;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker.PlayStoreCategoryUpdateWorker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker.PwmUpdateDataWorker;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Pair;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The organizer's workers. An app's category: from the installed app's registry, then from the Play
 * Store category store; the people-affinity update from the conversations the platform lists.
 */
public class AppCategoryTest extends NasProcessTest {

  @Test
  public void playStoreCategoryUpdateWorkerLoadsTheStoresCategories() throws Exception {
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    PackageInfo chat = new PackageInfo();
    chat.packageName = "com.example.chat";
    chat.applicationInfo = new ApplicationInfo();
    chat.applicationInfo.packageName = chat.packageName;
    // CATEGORY_SOCIAL is what the query reports as SOCIAL before the worker runs.
    chat.applicationInfo.category = ApplicationInfo.CATEGORY_SOCIAL;
    shadowOf(application.getPackageManager()).installPackage(chat);
    // Keeps the application's worker factory and only swaps the executor; SynchronousExecutor runs
    // each task at once on the thread that hands it over.
    Configuration configuration = new Configuration.Builder(application.getWorkManagerConfiguration())
        .setExecutor(new SynchronousExecutor()).build();
    WorkManagerTestInitHelper.initializeTestWorkManager(application, configuration);

    // The Play Store category store the application's worker factory hands its workers.
    ContactsSession store = TestListenableWorkerBuilder.from(application, PlayStoreCategoryUpdateWorker.class)
        .setWorkerFactory(configuration.getWorkerFactory()).build().categoryUpdater;
    // Before the worker ran: the installed app's category, marked as not from the store.
    await(() -> "SOCIAL".equals(store.query("com.example.chat", true).getFirst()));
    assertEquals(new Pair<>("SOCIAL", true), store.query("com.example.chat", true));

    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PlayStoreCategoryUpdateWorker.class).build();
    // getResult().get() blocks until the request is stored, so the driver below can find it by id.
    WorkManager.getInstance(application).enqueue(request).getResult().get();
    // Marks the request's constraints met so the test driver lets it run.
    WorkManagerTestInitHelper.getTestDriver(application).setAllConstraintsMet(request.getId());
    // await ends only on SUCCEEDED, so a failed run shows up as a timeout after 10 seconds.
    await(() -> state(application, request) == WorkInfo.State.SUCCEEDED);
    // The store's list names the app SHOPPING (14); a package that is not installed is not kept.
    await(() -> "SHOPPING".equals(store.query("com.example.chat", true).getFirst()));
    assertEquals(new Pair<>("SHOPPING", false), store.query("com.example.chat", true));
    // com.example.unlisted is not installed, so its category is null.
    assertEquals(new Pair<>(null, true), store.query("com.example.unlisted", false));
  }

  @Test
  public void pwmUpdateDataWorkerRecordsTheMostRecentConversations() throws Exception {
    MddJobsTest.turnOn("SmartNotification__enable_pwm_affinity_detector", "true");
    // With a limit of 2, only two of the three conversations can count.
    MddJobsTest.turnOn("SmartNotification__pwm_affinity_limit_people_number", "2");
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    // The conversations the platform lists, talked in 3, 1 and 2 hours ago, and a plain shortcut.
    long hour = 3_600_000L;
    // Timestamps: ann now-3h, bob now-1h, cyd now-2h, compose now. By recency among the long-lived
    // ones bob and cyd come first, so ann falls past the limit; compose is newest but isn't
    // long-lived.
    long now = System.currentTimeMillis();
    addShortcut(application, "ann", true, now - 3 * hour);
    addShortcut(application, "bob", true, now - hour);
    addShortcut(application, "cyd", true, now - 2 * hour);
    addShortcut(application, "compose", false, now);
    Configuration configuration = new Configuration.Builder(application.getWorkManagerConfiguration())
        .setExecutor(new SynchronousExecutor()).build();
    WorkManagerTestInitHelper.initializeTestWorkManager(application, configuration);
    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PwmUpdateDataWorker.class).build();
    WorkManager.getInstance(application).enqueue(request).getResult().get();
    WorkManagerTestInitHelper.getTestDriver(application).setAllConstraintsMet(request.getId());
    await(() -> state(application, request) == WorkInfo.State.SUCCEEDED);
    // The two people talked with most recently, as the limit says.
    ContactDetector detector =
        (ContactDetector) ((SingletonComponentImpl) application.c()).contactSourceProvider.get();
    assertEquals(Set.of("bob", "cyd"), detector.getHighAffinityShortcutIds());
  }

  private static void addShortcut(Context context, String id, boolean conversation, long changed) {
    // setLongLived carries the conversation flag; ordinary shortcuts are built with it false.
    ShortcutInfo shortcut = new ShortcutInfo.Builder(context, id).setShortLabel(id)
        .setIntent(new Intent(Intent.ACTION_VIEW)).setLongLived(conversation).build();
    // Fixes the time each shortcut reports as last changed, which gives the 1, 2 and 3 hour
    // ordering.
    shortcut.setTimestamp(changed);
    shadowOf(context.getSystemService(LauncherApps.class)).addDynamicShortcut(shortcut);
  }

  /**
   * Wraps the future's checked exceptions so the method can be called inside a BooleanSupplier.
   */
  private static WorkInfo.State state(NasApplication application, OneTimeWorkRequest request) {
    try {
      return WorkManager.getInstance(application).getWorkInfoById(request.getId()).get().getState();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static void await(BooleanSupplier condition) throws InterruptedException {
    // Uses the same deadline-and-idle loop as the other tests, with a 10 second limit.
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.nanoTime() < end);
      shadowOf(android.os.Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }
}
