package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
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
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Pair;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The organizer's workers. An app's category: from the installed app's registry, then from the Play
 * Store category store; the people-affinity update.
 */
public class AppCategoryTest extends NasProcessTest {

  @Test
  public void playStoreCategoryUpdateWorkerLoadsTheStoresCategories() throws Exception {
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    PackageInfo chat = new PackageInfo();
    chat.packageName = "com.example.chat";
    chat.applicationInfo = new ApplicationInfo();
    chat.applicationInfo.packageName = chat.packageName;
    chat.applicationInfo.category = ApplicationInfo.CATEGORY_SOCIAL;
    shadowOf(application.getPackageManager()).installPackage(chat);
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
    WorkManager.getInstance(application).enqueue(request).getResult().get();
    WorkManagerTestInitHelper.getTestDriver(application).setAllConstraintsMet(request.getId());
    await(() -> state(application, request) == WorkInfo.State.SUCCEEDED);
    // The store's list names the app SHOPPING (14); a package that is not installed is not kept.
    await(() -> "SHOPPING".equals(store.query("com.example.chat", true).getFirst()));
    assertEquals(new Pair<>("SHOPPING", false), store.query("com.example.chat", true));
    assertEquals(new Pair<>(null, true), store.query("com.example.unlisted", false));
  }

  @Test
  public void pwmUpdateDataWorkerRunsThroughTheApplicationsFactory() throws Exception {
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    Configuration configuration = new Configuration.Builder(application.getWorkManagerConfiguration())
        .setExecutor(new SynchronousExecutor()).build();
    WorkManagerTestInitHelper.initializeTestWorkManager(application, configuration);
    // The people-affinity update is off by default: the worker refreshes nothing and succeeds.
    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PwmUpdateDataWorker.class).build();
    WorkManager.getInstance(application).enqueue(request).getResult().get();
    WorkManagerTestInitHelper.getTestDriver(application).setAllConstraintsMet(request.getId());
    await(() -> state(application, request) == WorkInfo.State.SUCCEEDED);
  }

  private static WorkInfo.State state(NasApplication application, OneTimeWorkRequest request) {
    try {
      return WorkManager.getInstance(application).getWorkInfoById(request.getId()).get().getState();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static void await(BooleanSupplier condition) throws InterruptedException {
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.nanoTime() < end);
      shadowOf(android.os.Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }
}
