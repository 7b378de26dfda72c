package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Person;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.os.UserHandle;
import android.provider.DeviceConfig;
import android.service.notification.Adjustment;
import android.service.notification.NotificationListenerService.Ranking;
import android.service.notification.NotificationListenerService.RankingMap;
import android.service.notification.StatusBarNotification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifierStandIn;
import com.google.android.apps.aicore.aidl.IAICoreService;
import com.google.android.apps.aicore.standin.AiCoreServiceStandIn;
import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;
import com.sun.net.httpserver.HttpServer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import android.service.notification.NotificationAssistantService;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowTelephony;
import unnamed.standin.ClassifierModelServer;

/**
 * Starts the program in its host and hands it the notifications of an input file:
 *
 * <pre>mvn -q -B test -Dtest=NasStart -Dnas.input=examples/notifications.txt
 *     -Dnas.flags=examples/flags.txt -Dnas.sms=com.example.sms</pre>
 *
 * (-Dnas.flags=FILE: device flags, one "namespace/name=value" a line; -Dnas.sms=PACKAGE: the
 * user's default SMS app; -Dnas.log=true also prints the program's log to stderr.)
 *
 * As on a device, before the process starts the app holds the permissions its manifest asks for,
 * DeviceConfig has the flags (with the classifier's manifest pointing at the loopback model
 * server) and the default SMS app is set. Robolectric then makes the manifest's application; the
 * AI service and the platform's text classifier stand-ins are registered as the tests do; the
 * notification assistant service is created and connected as the platform does it; each
 * notification of the file becomes a StatusBarNotification (a messaging style one ranked as a
 * conversation) that is handed to onNotificationEnqueued (the Adjustment's keys and values are
 * printed) and then to onNotificationPosted. Then the screen goes off, and the start waits until
 * the program's work is done. The adjustments the service sends to the platform
 * (adjustNotification) are printed as they arrive. The notifications posted so far are the
 * platform's active ones, and the user allows the assistant every adjustment. This is the host's
 * part only: what the service answers is the program's.
 *
 * <p>Input: one notification per block of "name: value" lines, blocks apart by a blank line, "#"
 * starts a comment line. Names: package, id, tag, channel, importance (0-5 as NotificationManager's
 * IMPORTANCE_*, default 3), title, text, category, group, style (messaging or bigtext), self (the
 * user's name in a messaging style, default "Me"), conversation (a messaging group's title), and
 * message ("sender: text", one line each, oldest first; the sender named by self is the user).
 */
@Config(shadows = {NasStart.Platform.class, NasStart.PlatformSettings.class})
@LazyApplication(LazyLoad.ON)
public class NasStart extends NasProcessTest {
  private int nextId = 1;

  @Test
  public void start() throws Exception {
    String input = System.getProperty("nas.input");
    assertNotNull("name the input file with -Dnas.input=FILE", input);
    if (Boolean.getBoolean("nas.log")) {
      ShadowLog.stream = System.err;
    }
    // Before the process starts, as on a device: the privileged app holds the permissions its
    // manifest asks for, DeviceConfig has its flags, the model server is up, the user's default
    // SMS app is set.
    Matcher permission = Pattern.compile("<uses-permission android:name=\"([^\"]+)\"")
        .matcher(Files.readString(Path.of("src/main/AndroidManifest.xml")));
    Context system = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getSystemContext();
    while (permission.find()) {
      shadowOf(new ContextWrapper(system)).grantPermissions(permission.group(1));
    }
    HttpServer server = ClassifierModelServer.serve();
    String flags = System.getProperty("nas.flags");
    if (flags != null) {
      for (String line : Files.readAllLines(Path.of(flags), StandardCharsets.UTF_8)) {
        int slash = line.indexOf('/');
        int equals = line.indexOf('=');
        if (!line.isBlank() && !line.startsWith("#")) {
          DeviceConfig.setProperty(line.substring(0, slash).trim(),
              line.substring(slash + 1, equals).trim(), line.substring(equals + 1).trim(), false);
        }
      }
    }
    ShadowTelephony.ShadowSms.setDefaultSmsPackage(System.getProperty("nas.sms"));
    Application application = RuntimeEnvironment.getApplication();
    // The host's AI service and the platform's text classifier, registered as the tests do.
    shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(IAICoreService.DESCRIPTOR).setPackage("com.google.android.aicore"),
        new ComponentName("com.google.android.aicore", "AiCoreService"),
        new AiCoreServiceStandIn());
    application.getSystemService(TextClassificationManager.class)
        .setTextClassifier(new TextClassifierStandIn());
    NasNotificationAssistantService service =
        Robolectric.buildService(NasNotificationAssistantService.class).create().get();
    service.onListenerConnected();
    settle();
    List<Ranking> rankings = new ArrayList<>();
    for (Map<String, List<String>> block : read(Path.of(input))) {
      String pkg = value(block, "package", application.getPackageName());
      PackageInfo info = new PackageInfo();
      info.packageName = pkg;
      shadowOf(application.getPackageManager()).installPackage(info);
      NotificationChannel channel = new NotificationChannel(value(block, "channel", "default"),
          value(block, "channel", "default"),
          Integer.parseInt(value(block, "importance", "" + NotificationManager.IMPORTANCE_DEFAULT)));
      StatusBarNotification sbn = notification(block, pkg, channel);
      Ranking ranking = new Ranking();
      ranking.populate(sbn.getKey(), rankings.size(), true, 0, 0, channel.getImportance(), null,
          null, channel, null, null, true, 0, false, 0L, false, null, null, false, false,
          "messaging".equals(value(block, "style", "")), null, 0, false, 0, false);
      // An update of a notification (the same key) takes the place of the one before.
      rankings.removeIf(r -> r.getKey().equals(sbn.getKey()));
      rankings.add(ranking);
      RankingMap rankingMap = new RankingMap(rankings.toArray(new Ranking[0]));
      synchronized (System.out) {
        System.out.println("notification " + sbn.getKey() + " enqueued");
      }
      Adjustment adjustment = service.onNotificationEnqueued(sbn, channel, rankingMap);
      synchronized (System.out) {
        System.out.println("onNotificationEnqueued returned for " + sbn.getKey());
        print(adjustment);
      }
      Platform.active.put(sbn.getKey(), sbn);
      service.onNotificationPosted(sbn, rankingMap);
      settle();
    }
    // The user puts the phone away: the screen goes off.
    shadowOf(application.getSystemService(PowerManager.class)).setIsInteractive(false);
    application.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    settle();
    server.stop(0);
  }

  /** The notification a block describes, as the platform hands it to the assistant. */
  private StatusBarNotification notification(
      Map<String, List<String>> block, String pkg, NotificationChannel channel) {
    Application application = RuntimeEnvironment.getApplication();
    Notification.Builder builder = new Notification.Builder(application, channel.getId())
        .setSmallIcon(android.R.drawable.ic_dialog_info)
        .setContentTitle(value(block, "title", null))
        .setContentText(value(block, "text", null))
        .setCategory(value(block, "category", null))
        .setGroup(value(block, "group", null));
    String style = value(block, "style", "");
    if (style.equals("messaging")) {
      String self = value(block, "self", "Me");
      Notification.MessagingStyle messaging =
          new Notification.MessagingStyle(new Person.Builder().setName(self).build());
      String conversation = value(block, "conversation", null);
      messaging.setConversationTitle(conversation).setGroupConversation(conversation != null);
      long time = System.currentTimeMillis() - 60_000L * block.getOrDefault("message", List.of()).size();
      for (String line : block.getOrDefault("message", List.of())) {
        int colon = line.indexOf(':');
        String sender = line.substring(0, colon).trim();
        messaging.addMessage(line.substring(colon + 1).trim(), time += 60_000L,
            sender.equals(self) ? null : new Person.Builder().setName(sender).build());
      }
      builder.setStyle(messaging);
    } else if (style.equals("bigtext")) {
      builder.setStyle(new Notification.BigTextStyle().bigText(value(block, "text", null)));
    }
    String givenId = value(block, "id", null);
    int id = givenId != null ? Integer.parseInt(givenId) : nextId++;
    return new StatusBarNotification(pkg, pkg, id, value(block, "tag", null), Process.myUid(), 0,
        builder.build(), UserHandle.getUserHandleForUid(Process.myUid()), null,
        System.currentTimeMillis());
  }

  /** The platform's side of the assistant service: it receives the adjustments the service sends. */
  @Implements(NotificationAssistantService.class)
  public static class Platform extends ShadowNotificationListenerService {
    /** The posted notifications the platform keeps active, by key. */
    static final Map<String, StatusBarNotification> active = new LinkedHashMap<>();

    @Implementation
    protected static StatusBarNotification[] getActiveNotifications() {
      return active.values().toArray(new StatusBarNotification[0]);
    }

    @Implementation
    protected static void adjustNotification(Adjustment adjustment) {
      synchronized (System.out) {
        System.out.println("adjustment sent for " + adjustment.getKey());
        print(adjustment);
      }
    }

    @Implementation
    protected static void adjustNotifications(List<Adjustment> adjustments) {
      adjustments.forEach(Platform::adjustNotification);
    }
  }

  /**
   * The platform's settings: the user allows the assistant every adjustment type the platform has
   * (Adjustment's keys, and those of a newer platform the project keeps in AdjustmentKeys).
   */
  @Implements(NotificationManager.class)
  public static class PlatformSettings extends ShadowNotificationManager {
    @Implementation
    protected static List<String> getAllowedAssistantAdjustments() throws IllegalAccessException {
      List<String> keys = new ArrayList<>();
      for (Class<?> type : List.of(Adjustment.class, AdjustmentKeys.class)) {
        for (Field field : type.getFields()) {
          if (field.getName().startsWith("KEY_") && field.getType() == String.class
              && !keys.contains((String) field.get(null))) {
            keys.add((String) field.get(null));
          }
        }
      }
      return keys;
    }
  }

  private static void print(Adjustment adjustment) {
    if (adjustment == null) {
      System.out.println("  no adjustment");
      return;
    }
    Bundle signals = adjustment.getSignals();
    if (signals.isEmpty()) {
      System.out.println("  adjustment with no keys");
    }
    for (String key : signals.keySet()) {
      Object value = signals.get(key);
      System.out.println("  " + key + " = "
          + (value instanceof Object[] ? List.of((Object[]) value) : value instanceof List
              ? ((List<?>) value).stream().map(NasStart::shown).collect(Collectors.toList()) : value));
    }
  }

  /** An action as its title and the intent it sends; other values as they are. */
  private static Object shown(Object value) {
    if (!(value instanceof Notification.Action) || ((Notification.Action) value).actionIntent == null) {
      return value;
    }
    Notification.Action action = (Notification.Action) value;
    return action.title + " " + shadowOf(action.actionIntent).getSavedIntent().toUri(Intent.URI_INTENT_SCHEME);
  }

  /**
   * Waits until the service's work is done: the main looper has nothing left and every thread of
   * the application's executors (AppExecutors' pools, Kotlin's default dispatcher) waits for work,
   * seen twice in a row.
   */
  private static void settle() throws InterruptedException {
    Looper main = Looper.getMainLooper();
    for (int quiet = 0; quiet < 2; ) {
      shadowOf(main).idle();
      boolean busy = !shadowOf(main).isIdle() || Thread.getAllStackTraces().entrySet().stream()
          .anyMatch(thread -> working(thread.getKey(), thread.getValue()));
      quiet = busy ? 0 : quiet + 1;
      Thread.sleep(5);
    }
  }

  private static boolean working(Thread thread, StackTraceElement[] stack) {
    if (!thread.getName().matches(
        "(Lite|Light|IO|Serial|Scheduled|Scheduler|Background|WM\\.task|androidx\\.work)-\\d+"
            + "|DefaultDispatcher-worker-\\d+")) {
      return false;
    }
    for (StackTraceElement frame : stack) {
      if (frame.getClassName().endsWith("DelayedWorkQueue")
          || frame.getClassName().endsWith("LinkedBlockingQueue") && frame.getMethodName().equals("take")
          || frame.getClassName().endsWith("CoroutineScheduler$Worker")
              && frame.getMethodName().startsWith("park")) {
        return false;
      }
    }
    return true;
  }

  private static String value(Map<String, List<String>> block, String name, String otherwise) {
    List<String> values = block.get(name);
    return values == null ? otherwise : values.get(values.size() - 1);
  }

  /** The blocks of the file, each a map from a name to its values in file order. */
  private static List<Map<String, List<String>>> read(Path file) throws Exception {
    List<Map<String, List<String>>> blocks = new ArrayList<>();
    Map<String, List<String>> block = new LinkedHashMap<>();
    for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
      if (line.isBlank()) {
        if (!block.isEmpty()) {
          blocks.add(block);
          block = new LinkedHashMap<>();
        }
      } else if (!line.trim().startsWith("#")) {
        int colon = line.indexOf(':');
        block.computeIfAbsent(line.substring(0, colon).trim(), k -> new ArrayList<>())
            .add(line.substring(colon + 1).trim());
      }
    }
    if (!block.isEmpty()) {
      blocks.add(block);
    }
    return blocks;
  }
}
