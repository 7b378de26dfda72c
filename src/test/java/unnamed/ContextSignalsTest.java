/*
 * Drives the application's context features through platform pieces Robolectric fakes: content
 * providers for calendar and contacts, the location manager, app ops, a proxied notification
 * manager binder and broadcasts. Most tests turn flags on through DeviceConfig, start the
 * assistant service or take a singleton from the application's component, then poll against a
 * deadline while idling the main looper, because the code under test hands its work to pools and
 * coroutines. PlatformNotifications records the adjustments and channel updates the service sends,
 * so tests can assert on them. storedBesties seeds the besties SharedPreferences as an earlier run
 * would have left them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.INotificationManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Person;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.DeviceConfig;
import android.provider.Settings;
import android.service.notification.Adjustment;
import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationListenerService.Ranking;
import android.service.notification.NotificationListenerService.RankingMap;
import android.service.notification.StatusBarNotification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifierStandIn;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.google.android.apps.miphone.nas.NasApplication;
import com.google.android.apps.miphone.nas.common.location.impl.AndroidLocationTracker;
import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.calendar.worker.CalendarCacheRefreshWorker;
import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppOpsManager;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephony;

/** The context signals of the program, from its start, over the platform's providers and managers. */
public class ContextSignalsTest extends NasProcessTest {

  private static NasApplication application() {
    return (NasApplication) RuntimeEnvironment.getApplication();
  }

  private static SingletonComponentImpl component() {
    return (SingletonComponentImpl) application().c();
  }

  /** The repository the worker factory hands the calendar worker. */
  private static CalendarCacheObserverImpl calendarRepository(Configuration config) {
    // Walks the registry's factories to find the calendar one and takes the repository from its
    // provider; a configuration without that factory fails the test.
    for (WorkerFactory factory : ((WorkerFactoryRegistry) config.getWorkerFactory()).factories) {
      if (factory instanceof CalendarCacheWorkerFactory) {
        return (CalendarCacheObserverImpl)
            ((InjectedProvider) ((CalendarCacheWorkerFactory) factory).workerProvider.repositoryProvider).a();
      }
    }
    throw new AssertionError("no calendar worker factory");
  }

  /** Turns a flag of the app's namespace on, through the platform's DeviceConfig. */
  private static void enableFlag(String name) {
    // Granted first so the flag can be read; the coordinator is then cleared so an answer cached
    // before the grant isn't reused.
    shadowOf(application()).grantPermissions("android.permission.READ_DEVICE_CONFIG");
    DeviceFlagManager.sharedCoordinator.set(null);
    // makeDefault false sets the value without making it the default.
    DeviceConfig.setProperty("device_personalization_services", name, "true", false);
  }

  /** The process-wide answer whether DeviceConfig can be read is found again by the next test. */
  @After
  public void forgetDeviceConfigAccess() {
    DeviceFlagManager.sharedCoordinator.set(null);
  }

  /** The test WorkManager, made from the application's own Configuration. */
  private static Configuration startWorkManager() {
    // Copies the application's configuration so its worker factory stays, and swaps only the
    // executor for a synchronous one.
    Configuration configuration =
        new Configuration.Builder(application().getWorkManagerConfiguration())
            .setExecutor(new SynchronousExecutor()).build();
    WorkManagerTestInitHelper.initializeTestWorkManager(application(), configuration);
    return configuration;
  }

  @Test
  public void calendarRefreshWorkerFillsTheCacheFromTheCalendarProvider() throws Exception {
    long now = System.currentTimeMillis();
    CalendarInstancesProvider.instances.clear();
    // Five rows: standup in 1 h and in 25 h, dentist in 2 h, a null uid in 1 s, yesterday 24 h
    // ago. The cache ends with standup's two times and dentist's one; the past event and the null
    // uid leave no key, so its size is 2.
    CalendarInstancesProvider.instances.addAll(Arrays.asList(
        new Object[] {"standup", now + 3_600_000L},
        new Object[] {"standup", now + 90_000_000L},
        new Object[] {"dentist", now + 7_200_000L},
        new Object[] {null, now + 1_000L},
        new Object[] {"yesterday", now - 86_400_000L}));
    // The provider reads the static list at each query, so the list is filled before registration
    // and before the worker runs.
    Robolectric.setupContentProvider(CalendarInstancesProvider.class, CalendarContract.AUTHORITY);
    Configuration configuration = startWorkManager();
    WorkManager workManager = WorkManager.getInstance(application());

    OneTimeWorkRequest request = OneTimeWorkRequest.from(CalendarCacheRefreshWorker.class);
    workManager.enqueue(request).getResult().get();
    WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
    // Polls every 5 ms until the work reaches any finished state; SUCCEEDED is asserted
    // afterwards, so a failed run shows up as a failure and not as a hang.
    while (!info.getState().isFinished()) {
      Thread.sleep(5);
      info = workManager.getWorkInfoById(request.getId()).get();
    }

    assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    // Read from the repository the worker factory hands out, which is the one the worker filled.
    Map<String, ? extends List<Long>> cache =
        calendarRepository(configuration).getEventKeyCache().cache;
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
    // The fix is stamped with both the wall clock and elapsed realtime, so it carries a current
    // time on each clock.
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

    // The listener is added before initialize, so the first location the tracker sends is caught.
    BlockingQueue<LocationChangedEvent> events = new LinkedBlockingQueue<>();
    tracker.getDispatcher().addListener((LocationChangedEvent.Listener) events::add);
    shadowOf(application()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    // Seeds the last known fix that initialize can report, which is the first event awaited below.
    locationManager.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, at(48.8566, 2.3522));
    tracker.initialize();
    assertNotNull(events.poll(5, TimeUnit.SECONDS));

    // About 110 m away: under the travel threshold. About 11 km away, an interval later: past it.
    locationManager.simulateLocation(at(48.8576, 2.3522));
    // idleFor advances the paused main looper's clock by 16 minutes before the second, distant fix
    // arrives.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16));
    locationManager.simulateLocation(at(48.9566, 2.3522));
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(events.poll(5, TimeUnit.SECONDS));

    // Once tracking stops, the manager holds no listeners and a later fix produces no event within
    // 100 ms.
    tracker.stopTracking();
    assertTrue(locationManager.getLocationUpdateListeners().isEmpty());
    locationManager.simulateLocation(at(40.7128, -74.0060));
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(events.poll(100, TimeUnit.MILLISECONDS));
  }

  /** A ranking map that ranks the notification of key on channel. */
  static RankingMap rankingOn(String key, NotificationChannel channel) {
    // Only the key, the channel and its importance carry test values; the other positional
    // arguments are zeros, nulls and fixed flags.
    Ranking ranking = new Ranking();
    ranking.populate(key, 0, true, 0, 0, channel.getImportance(), null, null, channel, null, null,
        true, 0, false, 0L, false, null, null, false, false, true, null, 0, false, 0, false);
    return new RankingMap(new Ranking[] {ranking});
  }

  @Test
  @Config(shadows = NasServiceCallbacksTest.AllowedAdjustments.class)
  public void aMessageFromABestieContactIsPrioritizedUntilTheBestieApkGoes() throws Exception {
    NasApplication application = application();
    // The shadow's static allowed list is cleared so that no adjustment is allowed, whatever an
    // earlier test left in it.
    NasServiceCallbacksTest.AllowedAdjustments.allowed.clear();
    // The prioritization flag and the organizer are on (the platform allows no adjustment); the
    // Bestie APK is installed; Alex's contact has a bestie row.
    enableFlag("Besties__enable_notification_prioritization");
    enableFlag("SmartNotification__enable_notification_bundle");
    // Installed, enabled and given a version name; deleting this package later is what ends the
    // prioritization.
    PackageInfo bestieApk = new PackageInfo();
    bestieApk.packageName = "com.google.android.apps.pixel.relationships";
    bestieApk.versionName = "1.0";
    bestieApk.applicationInfo = new ApplicationInfo();
    bestieApk.applicationInfo.packageName = bestieApk.packageName;
    bestieApk.applicationInfo.enabled = true;
    shadowOf(application.getPackageManager()).installPackage(bestieApk);
    // WhatsApp installed (the connect's clean-up drops the stored data of a missing supported app).
    shadowOf(application.getPackageManager()).addPackage("com.whatsapp");
    // The provider's rows are static, so they are cleared first; contact 5 gets a phone row and a
    // bestie-mimetype row, both with lookup key alex-key.
    ContactsLookupProvider.dataRows.clear();
    ContactsLookupProvider.dataRows.add(
        contactRow(5, "Alex", Phone.CONTENT_ITEM_TYPE, "+15550001"));
    ContactsLookupProvider.dataRows.add(
        contactRow(5, "Alex", "vnd.android.cursor.item/bestie", null));
    // The phone lookup for +15550001 answers alex-key, the key the bestie set is compared with.
    ContactsLookupProvider.lookupKeys.put("+15550001", "alex-key");
    Robolectric.setupContentProvider(ContactsLookupProvider.class, ContactsContract.AUTHORITY);
    shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS);
    startWorkManager();

    // Connected, the service enables the organizer, whose contacts load makes Alex a bestie. The
    // registry hands the connect and later notifications to a pool, so the test waits until the
    // besties' processor has finished its connect (the Bestie APK checked) before a message comes.
    NasNotificationAssistantService service =
        Robolectric.buildService(NasNotificationAssistantService.class).create().bind().get();
    // Built before onListenerConnected, so the service's binder calls already reach the proxy.
    PlatformNotifications platform = new PlatformNotifications(service);
    service.onListenerConnected();
    BestiesNotificationProcessor processor =
        (BestiesNotificationProcessor) component().bestiesProcessorProvider.get();
    // The loop runs while the bestie set is empty or the log line is missing, and stops after 20
    // s; the assert below then catches a timeout.
    for (long end = System.currentTimeMillis() + 20_000; (processor.getBesties().getValue().isEmpty()
        || ShadowLog.getLogsForTag("BestiesNotificationProcessor").stream().noneMatch(
            item -> item.msg.contains("Finished checking for uninstalled supported packages.")))
        && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(Set.of(new LookupKey("alex-key")), processor.getBesties().getValue());

    // A message from Alex, enqueued and posted as the platform does.
    Person alex = new Person.Builder().setName("Alex").setUri("tel:+15550001").build();
    // The sender's tel: URI holds the number the lookup provider maps to alex-key, and the
    // shortcut id alex matches the channel's conversation id.
    Notification message = new Notification.Builder(application, "chats")
        .setSmallIcon(android.R.drawable.sym_def_app_icon)
        .setShortcutId("alex")
        .setStyle(new Notification.MessagingStyle(new Person.Builder().setName("Me").build())
            .addMessage("Dinner tonight?", System.currentTimeMillis(), alex))
        .build();
    // Posted under the package added above, so the connect's clean-up keeps its data.
    StatusBarNotification sbn = new StatusBarNotification("com.whatsapp", "com.whatsapp", 7, null,
        10123, 0, message, Process.myUserHandle(), null, System.currentTimeMillis());
    // Conversation channel chats-alex under parent chats; its IMPORTANCE_DEFAULT, which is 3, is
    // the former importance that gets recorded.
    NotificationChannel conversation =
        new NotificationChannel("chats-alex", "Alex", NotificationManager.IMPORTANCE_DEFAULT);
    conversation.setConversationId("chats", "alex");
    RankingMap ranking = rankingOn(sbn.getKey(), conversation);
    // Enqueued and then posted, in the same order the platform uses.
    service.onNotificationEnqueued(sbn, conversation, ranking);
    service.onNotificationPosted(sbn, ranking);
    // The store's SharedPreferences file; mode 0 is MODE_PRIVATE.
    SharedPreferences store = application.getSharedPreferences("besties_store", 0);

    // The conversation channel becomes an important one, recorded with its former importance.
    Set<String> prioritized = waitForPrioritized(processor, store, "alex-key", false);
    assertEquals(1, prioritized.size());
    // The stored string decodes into the shortcut, package and channel of the conversation, with
    // importance 3.
    assertEquals(
        new PrioritizedChannel(new ObservedChannelKey("alex", "com.whatsapp", "chats-alex"),
            NotificationManager.IMPORTANCE_DEFAULT),
        ForegroundInfoHolder.toPrioritizedChannel(prioritized.iterator().next()));
    // Index 0 is the first channel update sent through the proxy.
    NotificationChannel raised = platform.updatedChannels.get(0);
    assertTrue(raised.isImportantConversation());
    assertEquals(NotificationManager.IMPORTANCE_HIGH, raised.getImportance());

    // The Bestie APK removed: the channel gets its importance back and its record goes.
    shadowOf(application.getPackageManager()).deletePackage(bestieApk.packageName);
    // Deleting from the shadow package manager doesn't announce the removal, so the removal
    // broadcast is sent here.
    application.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED,
        Uri.fromParts("package", bestieApk.packageName, null)));
    assertTrue(waitForPrioritized(processor, store, "alex-key", true).isEmpty());
    // The second update gives the channel back importance 3 and clears its important flag.
    NotificationChannel restored = platform.updatedChannels.get(1);
    assertFalse(restored.isImportantConversation());
    assertEquals(NotificationManager.IMPORTANCE_DEFAULT, restored.getImportance());
  }

  /**
   * The stored prioritized channels of lookupKey once the processor's store holds them (or no
   * longer does). The store writes its file before it takes the new values, so the file alone runs
   * ahead of what the processor reads.
   */
  private static Set<String> waitForPrioritized(BestiesNotificationProcessor processor,
      SharedPreferences store, String lookupKey, boolean gone) throws InterruptedException {
    // Each round idles the looper, then reads the processor's own store through runBlocking. The
    // loop stops when emptiness matches gone or after 10 s. Either way the file's set is returned,
    // so the caller's assert shows a timeout.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      Set<?> held = (Set<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, continuation) ->
              processor.getStore().getPrioritizedChannels(new LookupKey(lookupKey), continuation));
      if (held.isEmpty() == gone) {
        break;
      }
      Thread.sleep(10);
    }
    // The key is prioritized_channels_ plus the lookup key; an absent key answers an empty set.
    return store.getStringSet("prioritized_channels_" + lookupKey, Set.of());
  }

  /**
   * The besties store as an earlier run left it: each of the besties and the removed ones (lookup
   * key NAME-key) with its WhatsApp conversation channel chats-NAME prioritized from importance 3;
   * WhatsApp is installed.
   */
  private static SharedPreferences storedBesties(Set<String> besties, Set<String> removed) {
    // Added so the connect's clean-up keeps this package's stored records.
    shadowOf(application().getPackageManager()).addPackage("com.whatsapp");
    SharedPreferences store = application().getSharedPreferences("besties_store", 0);
    SharedPreferences.Editor editor = store.edit()
        .putStringSet("besties", keys(besties)).putStringSet("removed_besties", keys(removed));
    // Each record has the form importance::shortcut::package::channel, for example
    // 3::sam::<package>::chats-sam with the package added above.
    Stream.concat(besties.stream(), removed.stream()).forEach(name -> editor.putStringSet(
        "prioritized_channels_" + name + "-key",
        Set.of("3::" + name + "::com.whatsapp::chats-" + name)));
    // commit writes synchronously, so the values are on disk before any component reads the file.
    editor.commit();
    return store;
  }

  private static Set<String> keys(Set<String> names) {
    // For example, {sam} becomes {sam-key}.
    return names.stream().map(name -> name + "-key").collect(Collectors.toSet());
  }

  @Test
  @Config(shadows = NasServiceCallbacksTest.AllowedAdjustments.class)
  public void storedChannelsGoBackForRemovedBestiesAtConnectAndForAllWhenTheFlagGoesOff()
      throws Exception {
    // The prioritization flag is on (the platform allows no adjustment). An earlier run raised
    // Sam's and Alex's conversation channels; Alex has since stopped being a bestie.
    enableFlag("Besties__enable_notification_prioritization");
    // Sam is a stored bestie and Alex a removed one; both have a record at importance 3.
    SharedPreferences store = storedBesties(Set.of("sam"), Set.of("alex"));
    NasNotificationAssistantService service =
        Robolectric.buildService(NasNotificationAssistantService.class).create().bind().get();
    // The proxy is installed before the connect. The two raised channels are seeded as updates 0
    // and 1, so the service's later updates land at indexes 2 and 3, and the channel listing
    // answers all of them.
    PlatformNotifications platform = new PlatformNotifications(service);
    for (String name : List.of("sam", "alex")) {
      NotificationChannel channel = new NotificationChannel(
          "chats-" + name, name, NotificationManager.IMPORTANCE_HIGH);
      channel.setConversationId("chats", name);
      channel.setImportantConversation(true);
      platform.updatedChannels.add(channel);
    }
    BestiesNotificationProcessor processor =
        (BestiesNotificationProcessor) component().bestiesProcessorProvider.get();
    // Waits up to 10 s for the processor to load the removed set from the store before the
    // connect.
    for (long end = System.currentTimeMillis() + 10_000;
        processor.getRemovedBesties().getValue().isEmpty() && System.currentTimeMillis() < end; ) {
      Thread.sleep(10);
    }

    // Connected: the removed bestie's channel gets its importance back and its record goes.
    service.onListenerConnected();
    assertTrue(waitForPrioritized(processor, store, "alex-key", true).isEmpty());
    // Index 2 is the first update after the two seeds: the removed bestie's channel, back at
    // default importance.
    NotificationChannel alex = platform.updatedChannels.get(2);
    assertEquals("chats-alex", alex.getId());
    assertFalse(alex.isImportantConversation());
    assertEquals(NotificationManager.IMPORTANCE_DEFAULT, alex.getImportance());
    assertTrue(platform.updatedChannels.get(0).isImportantConversation());

    // The prioritization switched off (the platform tells of the change): every channel goes back.
    DeviceConfig.setProperty("device_personalization_services",
        "Besties__enable_notification_prioritization", "false", false);
    // The change is announced on the flag's own URI, built as the config content URI plus the
    // namespace and the flag name.
    application().getContentResolver().notifyChange(Settings.Config.CONTENT_URI.buildUpon()
        .appendPath("device_personalization_services")
        .appendPath("Besties__enable_notification_prioritization").build(), null);
    assertTrue(waitForPrioritized(processor, store, "sam-key", true).isEmpty());
    // Index 3 is Sam's channel, restored once the flag is off.
    NotificationChannel sam = platform.updatedChannels.get(3);
    assertEquals("chats-sam", sam.getId());
    assertFalse(sam.isImportantConversation());
  }

  @Test
  @Config(shadows = NasServiceCallbacksTest.AllowedAdjustments.class)
  public void aFailedContactsLoadLeavesTheBestiesAsStored() throws Exception {
    // The organizer is on (the platform allows no adjustment); Alex is a stored bestie.
    NasApplication application = application();
    enableFlag("SmartNotification__enable_notification_bundle");
    shadowOf(application).grantPermissions(Manifest.permission.READ_CONTACTS);
    // Alex is stored as a bestie, with no removed ones.
    SharedPreferences store = storedBesties(Set.of("alex"), Set.of());
    // The contacts provider has Alex and Kim with bestie rows, but fails its first query.
    ContactsLookupProvider.dataRows.clear();
    ContactsLookupProvider.dataRows.add(
        contactRow(5, "Alex", "vnd.android.cursor.item/bestie", null));
    ContactsLookupProvider.dataRows.add(
        contactRow(6, "Kim", "vnd.android.cursor.item/bestie", null));
    // setupContentProvider returns the provider instance; setting its counter to 1 makes the first
    // data-table query return a null cursor.
    AtomicInteger failures = Robolectric.setupContentProvider(
        ContactsLookupProvider.class, ContactsContract.AUTHORITY).failures;
    failures.set(1);
    startWorkManager();

    // Connected, the service enables the organizer, whose contacts load fails; then they reload.
    Robolectric.buildService(NasNotificationAssistantService.class).create().bind().get()
        .onListenerConnected();
    // Waits until the counter reaches 0, which means the failing query was made; the reload is
    // triggered only after that, so the reload can't be the query that fails.
    for (long end = System.currentTimeMillis() + 10_000;
        failures.get() > 0 && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    // The change notice on the contacts URI starts a reload, and this time both rows load.
    application.getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
    BestiesNotificationProcessor processor =
        (BestiesNotificationProcessor) component().bestiesProcessorProvider.get();
    // The set grows to 2 when Alex is kept and Kim is added.
    for (long end = System.currentTimeMillis() + 10_000;
        processor.getBesties().getValue().size() < 2 && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(Set.of(new LookupKey("alex-key"), new LookupKey("kim-key")),
        processor.getBesties().getValue());
    // Alex was never removed: his channel stays prioritized.
    assertEquals(Set.of(), processor.getRemovedBesties().getValue());
    // Alex's record is still there, as one entry under his key.
    assertEquals(1, store.getStringSet("prioritized_channels_alex-key", Set.of()).size());
  }

  /**
   * The platform's notification manager as the bound service reaches it: it keeps the adjustments
   * and the channels the assistant updates, and lists those channels back.
   */
  private static final class PlatformNotifications {
    /**
     * Both lists are written from whatever threads the service calls the binder on while the test
     * thread reads them, so copy-on-write lists are used.
     */
    final List<Adjustment> adjustments = new CopyOnWriteArrayList<>();
    final List<NotificationChannel> updatedChannels = new CopyOnWriteArrayList<>();

    PlatformNotifications(NasNotificationAssistantService service) throws Exception {
      // The proxy replaces the notification manager binder of this one service, through its mNoMan
      // field.
      Object manager = java.lang.reflect.Proxy.newProxyInstance(
          INotificationManager.class.getClassLoader(), new Class<?>[] {INotificationManager.class},
          (proxy, method, args) -> {
            String name = method.getName();
            // For these calls args[1] is the Adjustment.
            if (name.endsWith("AdjustmentFromAssistant")) {
              adjustments.add((Adjustment) args[1]);
            } else if (name.equals("updateNotificationChannelFromPrivilegedListener")) {
              // In the privileged channel update, args[3] is the channel.
              updatedChannels.add((NotificationChannel) args[3]);
            } else if (name.equals("getNotificationChannelsFromPrivilegedListener")) {
              // Answers a copy of the list, so later updates don't change a listing already handed
              // out.
              return new ParceledListSlice<>(new ArrayList<>(updatedChannels));
            }
            Class<?> type = method.getReturnType();
            // Null can't be unboxed, so boolean and int returns get false and 0; every other
            // return type gets null.
            return type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : null;
          });
      // setAccessible lets the test write the field from outside the class.
      java.lang.reflect.Field field = NotificationListenerService.class.getDeclaredField("mNoMan");
      field.setAccessible(true);
      field.set(service, manager);
    }
  }

  /** The signals of the adjustments for key once count of them arrived. */
  private static List<Bundle> signalsFor(List<Adjustment> adjustments, String key, int count)
      throws InterruptedException {
    List<Bundle> signals = new ArrayList<>();
    // The list is rebuilt from all recorded adjustments each round and the thread sleeps 10 ms
    // between rounds. After 10 s it returns even if fewer than count arrived, and the caller's
    // index then fails.
    for (long end = System.currentTimeMillis() + 10_000;
        signals.size() < count && System.currentTimeMillis() < end; Thread.sleep(10)) {
      signals.clear();
      for (Adjustment adjustment : adjustments) {
        if (adjustment.getKey().equals(key)) {
          signals.add(adjustment.getSignals());
        }
      }
    }
    return signals;
  }

  private static StatusBarNotification textFrom(String packageName, int id, String text) {
    Notification notification = new Notification.Builder(application(), "messages")
        .setSmallIcon(android.R.drawable.sym_def_app_icon)
        .setContentTitle("Message")
        .setContentText(text)
        .build();
    // The uid is 10200 plus id, for example 10201 for id 1.
    return new StatusBarNotification(packageName, packageName, id, null, 10200 + id, 0,
        notification, Process.myUserHandle(), null, System.currentTimeMillis());
  }

  /** Enqueues sbn on the service as the platform does. */
  private static StatusBarNotification enqueue(NasNotificationAssistantService service,
      StatusBarNotification sbn) {
    NotificationChannel channel =
        new NotificationChannel("messages", "Messages", NotificationManager.IMPORTANCE_DEFAULT);
    // The ranking is built from the same channel that is passed to onNotificationEnqueued.
    service.onNotificationEnqueued(sbn, channel, rankingOn(sbn.getKey(), channel));
    return sbn;
  }

  /** The type, title and held text or address of the first suggested action. */
  private static String firstAction(Bundle signals) {
    // Only the first contextual action is read; its intent comes from the shadow of its
    // PendingIntent.
    Notification.Action action = signals.getParcelableArrayList(
        Adjustment.KEY_CONTEXTUAL_ACTIONS, Notification.Action.class).get(0);
    Intent intent = shadowOf(action.actionIntent).getSavedIntent();
    // For the code notification: action_type copy, title Copy 482913, EXTRA_TEXT 482913, which
    // gives copy Copy 482913 482913.
    return action.getExtras().getString("action_type") + " " + action.title + " "
        + (intent.getData() != null ? intent.getData() : intent.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void codesLinksAndQuestionsGetTheActionsAndRepliesTheirTextAsksFor() throws Exception {
    NasApplication application = application();
    enableFlag("SmartSuggestions__enable_text_grammar");
    // Granted alongside setting com.example.sms as the default SMS package, the sender whose codes
    // are checked.
    shadowOf(application).grantPermissions("android.permission.MONITOR_DEFAULT_SMS_PACKAGE");
    ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms");
    application.getSystemService(TextClassificationManager.class)
        .setTextClassifier(new TextClassifierStandIn());
    NasNotificationAssistantService service =
        Robolectric.buildService(NasNotificationAssistantService.class).create().bind().get();
    List<Adjustment> adjustments = new PlatformNotifications(service).adjustments;
    service.onListenerConnected();
    // Waits up to 10 s for a marker task that is run through the service's tracer and queued after
    // the connect.
    CountDownLatch connected = new CountDownLatch(1);
    service.tracer.execute("connected", connected::countDown);
    assertTrue(connected.await(10, TimeUnit.SECONDS));

    StatusBarNotification code =
        enqueue(service, textFrom("com.example.sms", 1, "Your code is 482913"));
    StatusBarNotification link =
        enqueue(service, textFrom("com.example.chat", 2, "Menu: https://example.org/menu"));
    Person sam = new Person.Builder().setName("Sam").build();
    Notification chat = new Notification.Builder(application, "messages")
        .setSmallIcon(android.R.drawable.sym_def_app_icon)
        .setStyle(new Notification.MessagingStyle(new Person.Builder().setName("Me").build())
            .addMessage("Where are you?", 1, sam).addMessage("Dinner tonight?", 2, sam))
        .build();
    // The last message is Sam's question. In the own notification below, the last message has a
    // null sender, meaning it is the user's own.
    StatusBarNotification question = enqueue(service, new StatusBarNotification("com.example.chat",
        "com.example.chat", 3, null, 10203, 0, chat, Process.myUserHandle(), null, 0));
    StatusBarNotification plain =
        enqueue(service, textFrom("com.example.chat", 4, "See you there"));
    Notification mine = new Notification.Builder(application, "messages")
        .setSmallIcon(android.R.drawable.sym_def_app_icon)
        .setStyle(new Notification.MessagingStyle(new Person.Builder().setName("Me").build())
            .addMessage("Where are you?", 1, sam).addMessage("Dinner tonight?", 2, (Person) null))
        .build();
    StatusBarNotification own = enqueue(service, new StatusBarNotification("com.example.chat",
        "com.example.chat", 6, null, 10203, 0, mine, Process.myUserHandle(), null, 0));

    // The code from the default SMS app is sensitive content, then gets its copy action; the link
    // its open_url action, the last message's question its replies (not the user's own), plain text
    // nothing.
    List<Bundle> codeSignals = signalsFor(adjustments, code.getKey(), 2);
    // The code gets two adjustments: the first carries the sensitive-content mark, the second the
    // actions.
    assertTrue(codeSignals.get(0).getBoolean("key_sensitive_content"));
    assertEquals("copy Copy 482913 482913", firstAction(codeSignals.get(1)));
    assertEquals("open_url Open https://example.org/menu",
        firstAction(signalsFor(adjustments, link.getKey(), 1).get(0)));
    // String.valueOf of the reply list gives [Yes, No].
    assertEquals("[Yes, No]", String.valueOf(signalsFor(adjustments, question.getKey(), 1).get(0)
        .getCharSequenceArrayList(Adjustment.KEY_TEXT_REPLIES)));
    // Plain text and the user's own message each get one adjustment, and its signals are empty.
    assertTrue(signalsFor(adjustments, plain.getKey(), 1).get(0).isEmpty());
    assertTrue(signalsFor(adjustments, own.getKey(), 1).get(0).isEmpty());

    // Another default SMS app: its change reaches the monitor, and the old one is not checked.
    ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.othersms");
    // The monitor receives this broadcast once the looper idles below.
    application.sendBroadcast(
        new Intent("android.provider.action.DEFAULT_SMS_PACKAGE_CHANGED_INTERNAL"));
    shadowOf(Looper.getMainLooper()).idle();
    StatusBarNotification oldSms =
        enqueue(service, textFrom("com.example.sms", 5, "Your code is 551177"));
    // A code from the former SMS app gets an adjustment without the sensitive key.
    assertFalse(signalsFor(adjustments, oldSms.getKey(), 1).get(0)
        .containsKey("key_sensitive_content"));
  }

  @Test
  public void theCalendarIsObservedWhileTheReadCalendarOpIsAllowed() throws Exception {
    long inAnHour = System.currentTimeMillis() + 3_600_000L;
    CalendarInstancesProvider.instances.clear();
    CalendarInstancesProvider.instances.add(new Object[] {"review", inAnHour});
    Robolectric.setupContentProvider(CalendarInstancesProvider.class, CalendarContract.AUTHORITY);
    Configuration configuration = startWorkManager();
    WorkManager workManager = WorkManager.getInstance(application());
    // cache is the repository's map itself, read again below without fetching it anew.
    CalendarCacheObserverImpl repository = calendarRepository(configuration);
    Map<String, ? extends List<Long>> cache = repository.getEventKeyCache().cache;
    ShadowAppOpsManager appOps = shadowOf(application().getSystemService(AppOpsManager.class));

    // Started (as the highlights' enabling starts it) without the permission: nothing observed.
    repository.startRefresh();
    // With neither the permission nor the op allowed, no periodic work is scheduled under the tag.
    assertTrue(workManager.getWorkInfosByTag("CalendarCacheRefreshWorkerPeriodic").get().isEmpty());

    // The op allowed: the cache loads and the periodic refresh is scheduled.
    shadowOf(application()).grantPermissions(Manifest.permission.READ_CALENDAR);
    // The mode of OPSTR_READ_CALENDAR for this uid and package is changed here and again below.
    appOps.setMode(AppOpsManager.OPSTR_READ_CALENDAR, Process.myUid(),
        application().getPackageName(), AppOpsManager.MODE_ALLOWED);
    for (long end = System.currentTimeMillis() + 10_000;
        cache.isEmpty() && System.currentTimeMillis() < end; ) {
      Thread.sleep(10);
    }
    assertEquals(Arrays.asList(inAnHour), cache.get("review"));
    List<WorkInfo> periodic =
        workManager.getWorkInfosByTag("CalendarCacheRefreshWorkerPeriodic").get();
    // Exactly one periodic work exists under the tag, and it is not yet finished.
    assertEquals(1, periodic.size());
    assertFalse(periodic.get(0).getState().isFinished());
    // The periodic refresh's first run is over (its next run an interval away): none refills the
    // cache below.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
      WorkInfo refresh = workManager.getWorkInfoById(periodic.get(0).getId()).get();
      // A next run more than 60_000 ms away marks the first run as done.
      if (refresh.getState() == WorkInfo.State.ENQUEUED
          && refresh.getNextScheduleTimeMillis() > System.currentTimeMillis() + 60_000) {
        break;
      }
      Thread.sleep(10);
    }

    // The op ignored: the cache is dropped and the periodic refresh cancelled.
    appOps.setMode(AppOpsManager.OPSTR_READ_CALENDAR, Process.myUid(),
        application().getPackageName(), AppOpsManager.MODE_IGNORED);
    // Idling runs the op-change callback before the asserts read the cache and the work.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(cache.isEmpty());
    assertEquals(WorkInfo.State.CANCELLED, workManager
        .getWorkInfosByTag("CalendarCacheRefreshWorkerPeriodic").get().get(0).getState());
  }

  private static Map<String, Object> contactRow(int contactId, String name, String mimeType,
      String data1) {
    // Map.of rejects null values, so data1, which is null for bestie rows, is put into the HashMap
    // copy afterwards. For Alex, lookup is alex-key and _id is 50.
    Map<String, Object> row = new java.util.HashMap<>(Map.of("contact_id", contactId,
        "lookup", name.toLowerCase() + "-key", "display_name", name, "starred", 1,
        "mimetype", mimeType, "_id", contactId * 10, "data2", Phone.TYPE_MOBILE));
    row.put("data1", data1);
    return row;
  }

  @Test
  public void theDetectorHoldsTheProvidersContactsAndFollowsTheirChangesAndCountry() throws Exception {
    ContactsLookupProvider.dataRows.clear();
    ContactsLookupProvider.dataRows.add(
        contactRow(5, "Alex", Phone.CONTENT_ITEM_TYPE, "+15550001"));
    ContactsLookupProvider.dataRows.add(
        contactRow(5, "Alex", "vnd.android.cursor.item/bestie", null));
    Robolectric.setupContentProvider(ContactsLookupProvider.class, ContactsContract.AUTHORITY);
    startWorkManager();
    shadowOf(application()).grantPermissions(Manifest.permission.READ_CONTACTS);
    ContactDetector detector = (ContactDetector) component().contactSourceProvider.get();

    // Set up as the organizer's enabling sets it up: the contacts load.
    detector.initialize();
    // Polls up to 10 s for the first load to yield at least one contact.
    for (long end = System.currentTimeMillis() + 10_000;
        detector.count() < 1 && System.currentTimeMillis() < end; ) {
      Thread.sleep(10);
    }
    ContactData alex = detector.contacts.iterator().next();
    assertEquals("Alex", alex.displayName);
    assertTrue(alex.isStarred);
    assertTrue(alex.isVip);
    assertEquals(1, alex.contentItems.size());

    // A contact added: the provider's change notice reloads them.
    ContactsLookupProvider.dataRows.add(
        contactRow(6, "Sam", Email.CONTENT_ITEM_TYPE, "sam@example.org"));
    // Sam has only an email row; the notice reloads the contacts and the count becomes 2.
    application().getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
    for (long end = System.currentTimeMillis() + 10_000;
        detector.count() < 2 && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(2, detector.count());

    // The network's country, told by the platform, is the one numbers are matched in.
    application().sendBroadcast(new Intent("android.telephony.action.NETWORK_COUNTRY_CHANGED")
        .putExtra("android.telephony.extra.NETWORK_COUNTRY", "ch"));
    // The broadcast's country ch is held upper-cased as CH.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("CH", detector.countryIso);
  }
}
