/*
 * Drives the notification organizer end to end under Robolectric. startOrganizer starts the
 * loopback model server, installs app categories, replaces the platform's notification manager
 * with a recording proxy, finds the channel handler inside the service's registry and waits until
 * it is ready. Each test enqueues notifications through onNotificationEnqueued, then polls the
 * handler's store or the applied map by notification key, and checks the prediction source, the
 * category or the bundle type sent to the platform. await idles the main looper between polls so
 * that posted work runs. stop restores the static manager binder that setup replaced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.PowerManager;
import android.os.Process;
import android.os.SystemClock;
import android.service.notification.Adjustment;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.textclassifier.TextClassifierStandIn;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.google.android.apps.miphone.nas.NasApplication;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.organizer.classification.inference.impl.JniWrapperImpl;
import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import unnamed.standin.ClassifierModelServer;

/**
 * The organizer from the service's start: the classifier's model files come through the file
 * group downloader from a loopback server, the native classifier's stand-in scores the text, and
 * the bundle adjustment reaches the platform.
 */
public class OrganizerTest extends NasProcessTest {
  /** The platform's bundle types (Adjustment.TYPE_*, newer than this SDK). */
  private static final int TYPE_PROMOTION = 1;
  private static final int TYPE_SOCIAL_MEDIA = 2;
  private static final int TYPE_NEWS = 3;
  private HttpServer server;
  /**
   * The static NotificationManager binder as found before setup replaced it; stop writes it back.
   */
  private Object platformBefore;
  private NasNotificationAssistantService service;
  /**
   * Found during setup by searching the registry; if no NotificationChannelHandler turns up it
   * stays null, and the first await throws NullPointerException.
   */
  private NotificationChannelHandler handler;
  /** The adjustments the platform received, by notification key. */
  private final Map<String, Adjustment> applied = new ConcurrentHashMap<>();
  /**
   * Set only by the four-argument enqueue, so tests that call post directly use the notification
   * it returns instead.
   */
  private StatusBarNotification lastEnqueued;

  @Before
  public void startOrganizer() throws Exception {
    // The model server is started before the service is built, so the model files can be served
    // once the organizer asks for them.
    server = ClassifierModelServer.serve();
    setFlag("SmartNotification__enable_notification_bundle", "true");
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    // Two installed apps give the organizer categories: the endsWith("game") check makes
    // com.example.game CATEGORY_GAME and com.example.chat CATEGORY_SOCIAL, which the game and
    // default-bundle tests rely on.
    for (String pkg : new String[] {"com.example.game", "com.example.chat"}) {
      PackageInfo app = new PackageInfo();
      app.packageName = pkg;
      app.applicationInfo = new ApplicationInfo();
      app.applicationInfo.category = pkg.endsWith("game") ? ApplicationInfo.CATEGORY_GAME : ApplicationInfo.CATEGORY_SOCIAL;
      shadowOf(application.getPackageManager()).installPackage(app);
    }
    // The test WorkManager must exist before the service is created, because the service's work
    // requests need an initialized manager.
    WorkManagerTestInitHelper.initializeTestWorkManager(
        application, application.getWorkManagerConfiguration());
    // The service is created and bound but not yet connected; onListenerConnected is called only
    // after both platform references point at the proxy.
    service = Robolectric.buildService(NasNotificationAssistantService.class).create().bind().get();
    Object platform = platform();
    // The listener service reaches the platform through its mNoMan field, so this makes the
    // service's adjustments arrive at the proxy.
    ReflectionHelpers.setField(NotificationListenerService.class, service, "mNoMan", platform);
    platformBefore = ReflectionHelpers.getStaticField(NotificationManager.class, "sService");
    // NotificationManager also holds the binder in a static field, which is overwritten here as
    // well so no path bypasses the proxy.
    ReflectionHelpers.setStaticField(NotificationManager.class, "sService", platform);
    NotificationRegistry registry =
        (NotificationRegistry) ((java.util.Set) service.notificationStore.get()).iterator().next();
    for (Object assistant : registry.listeners) {
      if (!(assistant instanceof SmartNotificationProcessor)) {
        continue;
      }
      // If several handlers are NotificationChannelHandler instances, the last one found is kept.
      for (Object h : ((SmartNotificationProcessor) assistant).handlers) {
        if (h instanceof NotificationChannelHandler) {
          handler = (NotificationChannelHandler) h;
        }
      }
    }
    service.onListenerConnected();
    // Both the handler's own readiness check and the current value of its state flow must report
    // ready before any test runs.
    await(() -> handler.isReady() && handler.state.getValue() == InitializationState.STATE_READY);
  }

  @After
  public void stop() {
    ReflectionHelpers.setStaticField(NotificationManager.class, "sService", platformBefore);
    server.stop(0);
    // Resets the shared flag coordinator to null; SummariesServiceTest does the same in its setup.
    DeviceFlagManager.sharedCoordinator.set(null);
  }

  @Test
  public void classifiedNotificationsGetTheirBundle() throws Exception {
    // The start time is taken before the enqueue, so the time elapsed since then is an upper bound
    // on the stored classification latency.
    long start = SystemClock.elapsedRealtime();
    assertEquals(TYPE_PROMOTION, enqueue("com.example.shop", 1, "Big sale: 50% off everything"));
    String key = lastEnqueued.getKey();
    // The store entry can lag behind the adjustment that enqueue already waited for, so this waits
    // for it separately.
    await(() -> handler.keyTypeAdjuster.smartStore.get(key) != null);
    // The stored executed time is a latency on the elapsed-realtime clock the start was taken on.
    long executed = ((SmartNotification) handler.keyTypeAdjuster.smartStore.get(key)).classificationExecutedTime;
    // Example: with start at 1000 and now at 1250, the stored value must lie between 0 and 250,
    // which rules out an absolute timestamp.
    assertTrue(executed + " ms", executed >= 0 && executed <= SystemClock.elapsedRealtime() - start);
    assertEquals(TYPE_SOCIAL_MEDIA, enqueue("com.example.social", 2, "Ann commented on your photo"));
    assertEquals(TYPE_NEWS, enqueue("com.example.news", 3, "Breaking: headlines of the day"));
  }

  @Test
  public void lowScoresExemptAppsAndBundleChannelsAreLeftAlone() throws Exception {
    // "sale" once: the promotion scores just under the model's threshold of 0.5.
    assertEquals(0, enqueue("com.example.shop", 4, "Weekend", "sale"));
    // The system UI is an excluded package: it is not classified and the platform gets nothing.
    StatusBarNotification exempt = post("com.android.systemui", 5, "Big sale", "50% off everything");
    // An exempt notification still gets a store entry, so waiting for that entry means processing
    // has finished before the test checks that the platform received nothing.
    await(() -> handler.keyTypeAdjuster.smartStore.get(exempt.getKey()) != null);
    assertEquals(PredictionSource.PREDICT_EXEMPTION_EXCLUDED_PACKAGE,
        ((SmartNotification) handler.keyTypeAdjuster.smartStore.get(exempt.getKey())).classificationMethod);
    // Checked only after the store entry exists, so a missing adjustment means none was sent, not
    // that one is still on its way.
    assertTrue(!applied.containsKey(exempt.getKey()));
    // A notification the app already posts to a bundle's channel keeps it: stored as the app's.
    StatusBarNotification news = post("com.example.news", 6, "android.app.news", "Breaking", "headlines");
    // The bundle channel name passed to post is the notification's channel, so this path depends
    // on the channel and not on the content.
    await(() -> handler.keyTypeAdjuster.smartStore.get(news.getKey()) != null);
    SmartNotification stored = (SmartNotification) handler.keyTypeAdjuster.smartStore.get(news.getKey());
    assertEquals(PredictionSource.PREDICT_APP_PROVIDED, stored.classificationMethod);
    assertEquals(NotificationCategory.CATEGORY_NEWS, stored.classificationResult.classificationCategory);
    assertTrue(!applied.containsKey(news.getKey()));
  }

  @Test
  public void anInstagramDirectMessageIsClassifiedByItsChannelRule() throws Exception {
    // The content is social; the flags' channel rule for ig_direct makes a social result unknown.
    StatusBarNotification direct =
        post("com.instagram.android", 7, "ig_direct", "Ann", "Ann commented on your photo");
    await(() -> handler.keyTypeAdjuster.smartStore.get(direct.getKey()) != null);
    SmartNotification stored = (SmartNotification) handler.keyTypeAdjuster.smartStore.get(direct.getKey());
    assertEquals(PredictionSource.PREDICT_RULES_CORRECTION, stored.classificationMethod);
    assertEquals(NotificationCategory.CATEGORY_UNKNOWN, stored.classificationResult.classificationCategory);
  }

  @Test
  public void aGamesNotificationTheModelCallsPromotionIsCorrectedByTheModelVerifyRule() throws Exception {
    // The app's category says game; the flags' model verify rule takes the model's promotion instead.
    StatusBarNotification offer = post("com.example.game", 8, "Big sale", "50% off everything");
    await(() -> handler.keyTypeAdjuster.smartStore.get(offer.getKey()) != null);
    SmartNotification stored = (SmartNotification) handler.keyTypeAdjuster.smartStore.get(offer.getKey());
    assertEquals(PredictionSource.PREDICT_CONTENT, stored.classificationMethod);
    assertEquals(NotificationCategory.CATEGORY_PROMOTION, stored.classificationResult.classificationCategory);
  }

  @Test
  public void aContentResultWithinTheBoundsOfTheAppsDefaultBundleTakesThatBundle() throws Exception {
    // The flag alone does not reach the running organizer; the refresh on the next line makes the
    // config provider read it again.
    setFlag("SmartNotification__enable_default_bundle_feature", "true");
    ((ObservableFlag) ((SingletonComponentImpl) ((NasApplication) RuntimeEnvironment.getApplication()).c())
        .organizerConfigProvider.get()).refresh();
    // The store's list names the app SHOPPING, whose default bundle is Promo; the model's social
    // score lies within the bounds the model's config gives Social for Promo.
    await(() -> "SHOPPING".equals(handler.keyTypeAdjuster.cacheManager.query("com.example.chat", false).getFirst()));
    // The content scores social, yet the platform receives a promotion bundle, the app's default
    // bundle.
    assertEquals(TYPE_PROMOTION, enqueue("com.example.chat", 9, "Ann commented on your photo"));
    // enqueue waited only for the platform's adjustment; the store entry may arrive later.
    await(() -> handler.keyTypeAdjuster.smartStore.get(lastEnqueued.getKey()) != null);
    assertEquals(PredictionSource.PREDICT_DEFAULT_BUNDLE_CORRECTION,
        ((SmartNotification) handler.keyTypeAdjuster.smartStore.get(lastEnqueued.getKey())).classificationMethod);
  }

  @Test
  public void aLanguageWhoseModelIsMissingLeavesTheStayResidentModelServing() throws Exception {
    // The download lists a German locale model but lacks its file; English stays resident.
    setFlag("SmartNotification__enable_pqrnn_classifier", "true");
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    // The same config provider the service uses, refreshed so that it reads the pqrnn flag set
    // just above.
    ObservableFlag flags = (ObservableFlag) ((SingletonComponentImpl) application.c()).organizerConfigProvider.get();
    flags.refresh();
    File dir = new File(application.getCacheDir(), "multilingual");
    dir.mkdirs();
    File config = new File(dir, "categories_classifier_model.json");
    // The config lists a resident cpu model for en and a non-resident pqrnn model for de. Only the
    // cpu file is written, so the de entry has no file.
    Files.writeString(config.toPath(), "{\"model\": ["
        + "{\"model_version\": \"1\", \"variant\": \"cpu\", \"language\": \"en\", \"stay_resident\": true},"
        + "{\"model_version\": \"1\", \"variant\": \"pqrnn\", \"language\": \"de\", \"stay_resident\": false}]}");
    File cpu = new File(dir, "categories_classifier_model_cpu.tflite");
    // Copied from the test classpath; REPLACE_EXISTING lets a cache left by an earlier run be
    // overwritten.
    try (InputStream in = getClass().getResourceAsStream("/organizer/categories_classifier_model_cpu.tflite")) {
      Files.copy(in, cpu.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    // A one-element array lets the anonymous settings class hand the registered observer back to
    // the test.
    CategoryObserver[] observer = new CategoryObserver[1];
    // These settings only keep the observer that registers. Refresh and listeners do nothing, so
    // files reach the provider only when the test calls onFilesFetched.
    ClassifierSettings settings = new ClassifierSettings() {
      @Override public void refreshFileGroup() {}
      @Override public void registerCallback(CategoryObserver callback) { observer[0] = callback; }
      @Override public void unregisterCallback(CategoryObserver callback) {}
      @Override public void addListener(ClassifierSettings.Listener listener) {}
      @Override public void removeListener(ClassifierSettings.Listener listener) {}
    };
    // The unconfined dispatcher runs the provider's coroutine work on the calling thread, so its
    // state can be asserted right after each call.
    ClassificationInferenceProviderImpl provider = new ClassificationInferenceProviderImpl(application,
        new ModelConfigParser(), flags,
        new JniWrapperImpl(),
        settings, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
        LogGate.SYSIMG_RELEASE, application.getSystemService(PowerManager.class));
    // init must report success; the state callback is ignored because getState is read directly
    // afterwards.
    assertTrue(provider.init(state -> {}));
    // Delivers the two files as a finished download would, keyed by file name.
    observer[0].onFilesFetched(Map.of("categories_classifier_model.json", config,
        "categories_classifier_model_cpu.tflite", cpu));
    assertEquals(InitializationState.STATE_READY, provider.getState());
    // Switches to the language whose model has no file.
    provider.updateLanguage("de");
    // The stay-resident model still classifies, so the provider stays ready.
    assertEquals(InitializationState.STATE_READY, provider.getState());
    provider.close();
  }

  @Test
  public void everyUrlIsCutUpToItsNearestWhitespaceBeforeTheLanguageIsDetected() {
    // Every call to this EventLogger proxy returns null, so the detector's logging has no effect.
    EventLogger events = (EventLogger) Proxy.newProxyInstance(EventLogger.class.getClassLoader(),
        new Class<?>[] {EventLogger.class}, (proxy, method, args) -> null);
    // One URL ends at a tab and the other at a newline. The expected text keeps that whitespace,
    // so each URL is cut from "http" up to but not including the next whitespace character.
    LanguageDetector detector = new LanguageDetector("Menu http://a.example/x\tand http://b.example/y\nthe rest",
        events, false, new TextClassifierStandIn());
    assertEquals("Menu \tand \nthe rest", detector.getLanguageResult().filteredMessage);
  }

  /** Enqueues a notification as the platform does; the type of the adjustment the platform got. */
  private int enqueue(String pkg, int id, String text) throws Exception {
    // The text serves as both title and body.
    return enqueue(pkg, id, text, text);
  }

  private int enqueue(String pkg, int id, String title, String text) throws Exception {
    StatusBarNotification sbn = post(pkg, id, title, text);
    // Recorded before the wait, so callers can read its key afterwards.
    lastEnqueued = sbn;
    // The low-score test expects 0 from this method, so an adjustment whose type is 0 still
    // counts; without any typed adjustment, await fails after 20 seconds.
    await(() -> applied.containsKey(sbn.getKey()));
    return applied.get(sbn.getKey()).getSignals().getInt(AdjustmentKeys.KEY_TYPE);
  }

  private StatusBarNotification post(String pkg, int id, String title, String text) {
    // Channel "c" is not one of the bundle channels, so classification goes by content.
    return post(pkg, id, "c", title, text);
  }

  private StatusBarNotification post(String pkg, int id, String channel, String title, String text) {
    Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), channel)
        .setContentTitle(title).setContentText(text)
        .setSmallIcon(android.R.drawable.ic_dialog_info).build();
    // Uses tag null and uid 10001; only the id differs between posts in a test, so each post gets
    // its own key.
    StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null, 10001, 0, 0,
        notification, Process.myUserHandle(), System.currentTimeMillis());
    // Passes a default-importance channel with the notification's channel id and an empty ranking
    // map.
    service.onNotificationEnqueued(sbn,
        new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT),
        new NotificationListenerService.RankingMap(new NotificationListenerService.Ranking[0]));
    return sbn;
  }

  /** The platform's notification manager as the service reaches it: it allows bundles and records the organizer's adjustments. */
  private Object platform() throws ClassNotFoundException {
    // The interface is loaded by name because the proxy has to implement the platform's binder
    // interface.
    Class<?> manager = Class.forName("android.app.INotificationManager");
    return Proxy.newProxyInstance(manager.getClassLoader(), new Class<?>[] {manager}, (proxy, method, args) -> {
      switch (method.getName()) {
        case "getAllowedAssistantAdjustments":
          // Only KEY_TYPE is allowed, which tells the service that bundles are permitted; the list
          // is a fresh, mutable one on each call.
          return new ArrayList<>(List.of(AdjustmentKeys.KEY_TYPE));
        case "applyEnqueuedAdjustmentFromAssistant":
        case "applyAdjustmentFromAssistant":
          // Both apply methods take the adjustment as their second argument.
          Adjustment adjustment = (Adjustment) args[1];
          // The organizer's adjustments (others, such as smart suggestions, carry no type).
          if (adjustment.getSignals().containsKey(AdjustmentKeys.KEY_TYPE)) {
            // A later typed adjustment for the same key replaces the earlier one.
            applied.put(adjustment.getKey(), adjustment);
          }
          return null;
        default:
          Class<?> type = method.getReturnType();
          // Every other call gets a neutral result: false, 0, 0L, an empty list, or null for any
          // other return type.
          return type == boolean.class ? false : type == int.class ? 0 : type == long.class ? 0L
              : type == List.class ? new ArrayList<>() : null;
      }
    });
  }

  /** Waits for work the service hands on to its executors and scopes. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // The deadline is 20 seconds on the monotonic nanoTime clock.
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
    while (!condition.getAsBoolean()) {
      // The condition is tested before the deadline check, so a condition that is already true
      // returns without idling.
      assertTrue("timed out", System.nanoTime() < end);
      // Running the main looper's queued tasks and then sleeping gives background executors time
      // to make progress between polls.
      shadowOf(android.os.Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }
}
