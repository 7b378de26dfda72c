/*
 * Checks the feedback data endpoint end to end through its binder. Setup turns on the donation
 * flags, installs a client package, and writes that package and its signature digest into the
 * security info flag; a second uid maps to a package with no installed info. call() hand-encodes a
 * request proto and sends it as a CALL_TRANSACTION under a chosen calling uid. The reply parcel
 * holds a status code int, then a string, then the response bytes. The allowed-caller test first
 * pushes a notification through the assistant service until the store tracks it, then reads its
 * payload; stopServer restores the notification manager binder that test swaps.
 */
package com.google.android.apps.miphone.nas.intelligence.smartnotification.feedback.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.provider.DeviceConfig;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Base64;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.google.android.apps.miphone.nas.NasApplication;
import com.google.common.hash.Hashing;
import com.google.common.io.BaseEncoding;
import com.google.protobuf.CodedOutputStream;
import io.grpc.Status;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import com.google.android.apps.miphone.nas.notification.service.NasNotificationAssistantService;
import com.sun.net.httpserver.HttpServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.util.ReflectionHelpers;
import unnamed.AdjustmentKeys;
import unnamed.BinderTransportServer;
import unnamed.DeviceFlagManager;
import unnamed.FeedbackDataService;
import unnamed.FeedbackPayload;
import unnamed.FeedbackResponse;
import unnamed.NasProcessTest;
import unnamed.ProtoBuilder;
import unnamed.ProtoTitledItemsMessage;
import unnamed.SingletonComponentImpl;
import unnamed.SmartNotificationStore;
import unnamed.standin.ClassifierModelServer;

/** The feedback data service, bound by another app and called through its binder. */
public class FeedbackDataServiceEndpointTest extends NasProcessTest {
  /**
   * Package name that allowTheClient installs and writes into field c of the security info
   * message.
   */
  private static final String CLIENT = "com.example.feedbackclient";
  /**
   * setPackagesForUid ties this uid to CLIENT, so a lookup of the caller's packages finds the
   * signed one.
   */
  private static final int CLIENT_UID = 10234;
  /**
   * Mapped to a package that is never installed, so no PackageInfo or signatures exist for this
   * uid.
   */
  private static final int OTHER_UID = 10235;
  /**
   * Its lowercase hex SHA-256 digest is what allowTheClient adds to the security info flag.
   */
  private static final Signature CLIENT_SIGNATURE = new Signature(new byte[] {1, 2, 3, 4});

  /**
   * Set only by the allowed-caller test, which is also the only test that swaps sService, so
   * stopServer uses it to decide whether to restore.
   */
  private HttpServer server;
  /**
   * The static sService held before the swap; stopServer puts it back so later tests don't inherit
   * the proxy.
   */
  private Object platformBefore;

  /** The platform's notification manager as the service reaches it: it allows bundles. */
  private static Object platform() throws ClassNotFoundException {
    // The binder interface is hidden, so it is loaded by name and served by a dynamic proxy.
    Class<?> manager = Class.forName("android.app.INotificationManager");
    return Proxy.newProxyInstance(manager.getClassLoader(), new Class<?>[] {manager}, (proxy, method, args) -> {
      // A new ArrayList is returned rather than List.of's immutable result, so a caller that
      // changes the list doesn't throw UnsupportedOperationException.
      if (method.getName().equals("getAllowedAssistantAdjustments")) {
        return new ArrayList<>(List.of(AdjustmentKeys.KEY_TYPE));
      }
      Class<?> type = method.getReturnType();
      // Primitive return types need a boxed zero: a null returned for boolean, int or long would
      // throw NullPointerException when the proxy unboxes it.
      return type == boolean.class ? false : type == int.class ? 0 : type == long.class ? 0L
          : type == List.class ? new ArrayList<>() : null;
    });
  }

  @After
  public void stopServer() {
    if (server != null) {
      server.stop(0);
      ReflectionHelpers.setStaticField(NotificationManager.class, "sService", platformBefore);
    }
    // Clears the process-wide coordinator so the next test finds its DeviceConfig answer again.
    DeviceFlagManager.sharedCoordinator.set(null);
  }

  @Before
  public void allowTheClient() throws Exception {
    NasApplication application = (NasApplication) RuntimeEnvironment.getApplication();
    // The device reads its flags (as the installed system app may) and donates feedback data.
    shadowOf(application).grantPermissions("android.permission.READ_DEVICE_CONFIG");
    // Cleared before the flags are set, so nothing an earlier test left in the coordinator is
    // reused when these flags are read.
    DeviceFlagManager.sharedCoordinator.set(null);
    String namespace = "device_personalization_services";
    // The last argument is makeDefault; false sets the value without making it the default.
    DeviceConfig.setProperty(namespace, "SmartNotification__feedback_donation_data_v2_enabled",
        "true", false);
    DeviceConfig.setProperty(namespace, "SmartNotification__allow_feedback_donation_data",
        "true", false);
    // Built from the application's own configuration, so its worker factory and settings stay in
    // place.
    WorkManagerTestInitHelper.initializeTestWorkManager(
        application, application.getWorkManagerConfiguration());
    // The client's package, signed with CLIENT_SIGNATURE; another uid runs an unsigned package.
    SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
    ((ShadowSigningInfo) Shadow.extract(signingInfo)).setSignatures(new Signature[] {CLIENT_SIGNATURE});
    // The package carries only a name and signing info, which is all the signature check reads
    // from it here.
    PackageInfo client = new PackageInfo();
    client.packageName = CLIENT;
    client.signingInfo = signingInfo;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(client);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setPackagesForUid(CLIENT_UID, CLIENT);
    // No PackageInfo is installed for this name, so the check finds no signature for OTHER_UID.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setPackagesForUid(OTHER_UID, "com.example.other");
    // The security info flag names the client and the SHA-256 hash of its signature.
    ProtoBuilder builder = (ProtoBuilder) ProtoTitledItemsMessage.DEFAULT_INSTANCE.newBuilderForType();
    // Fields are written straight onto the builder's instance below, so it is made mutable first.
    builder.ensureMutable();
    ProtoTitledItemsMessage info = (ProtoTitledItemsMessage) builder.instance;
    info.b |= 1;
    // c carries the client's package name and d its signature digest.
    info.c = CLIENT;
    // d is replaced by the result of mutableCopy before add is called on it.
    info.d = unnamed.ProtoLists.mutableCopy(info.d);
    // Four signature bytes hash to 32 bytes, which base16 lower case turns into 64 hex characters.
    info.d.add(BaseEncoding.base16().lowerCase().encode(
        Hashing.sha256().hashBytes(CLIENT_SIGNATURE.toByteArray()).asBytes()));
    // NO_WRAP keeps the encoded message on one line, as a single flag value.
    DeviceConfig.setProperty(namespace, "PccSecurity__pcs_package_security_info",
        Base64.encodeToString(builder.build().toByteArray(), Base64.NO_WRAP), false);
  }

  /**
   * Builds the endpoint and calls onBind directly with an explicit component intent; each call
   * makes a new service instance and returns its binder.
   */
  private static IBinder bind() {
    return Robolectric.buildService(FeedbackDataServiceEndpoint.class).create().get()
        .onBind(new Intent().setClassName(RuntimeEnvironment.getApplication(),
            FeedbackDataServiceEndpoint.class.getName()));
  }

  /** Calls GetFeedbackDonationData as the app of uid; returns the reply. */
  private static Parcel call(IBinder binder, int uid, String sbnKey) throws Exception {
    ByteArrayOutputStream request = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(request);
    out.writeString(1, sbnKey);
    out.writeEnum(2, 1); // QUARTZ_CUJ_KEY_TYPE
    // flush moves the buffered bytes into request; without it toByteArray could come back short or
    // empty.
    out.flush();
    Parcel data = Parcel.obtain();
    // Service name, method name and request bytes are written in this order, and the binder reads
    // them back in the same order.
    data.writeString(FeedbackDataService.SERVICE_NAME);
    data.writeString(FeedbackDataService.METHOD_GET_FEEDBACK_DONATION_DATA);
    data.writeByteArray(request.toByteArray());
    // Rewinds so the binder reads from the first byte.
    data.setDataPosition(0);
    Parcel reply = Parcel.obtain();
    // The calling uid is set only around transact and reset in finally, so a failing call can't
    // leave it set for later binder calls.
    ShadowBinder.setCallingUid(uid);
    try {
      binder.transact(BinderTransportServer.CALL_TRANSACTION, data, reply, 0);
    } finally {
      ShadowBinder.reset();
    }
    // Rewinds so the caller reads the reply from the start.
    reply.setDataPosition(0);
    return reply;
  }

  @Test
  public void anAllowedCallerGetsTheFeedbackDataOfATrackedNotification() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Installed with a non-localized label, which is what the appLabel field shows as Chat.
    PackageInfo chat = new PackageInfo();
    chat.packageName = "com.example.chat";
    chat.applicationInfo = new ApplicationInfo();
    chat.applicationInfo.packageName = chat.packageName;
    chat.applicationInfo.nonLocalizedLabel = "Chat";
    shadowOf(context.getPackageManager()).installPackage(chat);
    // CATEGORY_MESSAGE is the string msg, which is what the category field shows below.
    Notification notification = new Notification.Builder(context, "chats")
        .setContentTitle("Dinner")
        .setContentText("At eight?")
        .setCategory(Notification.CATEGORY_MESSAGE)
        .build();
    // Arguments: package, op package, id 7, tag null, uid 10123, pid 0, score 0, then
    // notification, user and post time; the resulting key is what the store is looked up by and
    // what the request sends.
    StatusBarNotification sbn = new StatusBarNotification("com.example.chat", "com.example.chat",
        7, null, 10123, 0, 0, notification, Process.myUserHandle(), 1000L);
    // The platform hands the notification to the assistant service, whose classifier (its model
    // downloaded from a loopback server) tracks it.
    server = ClassifierModelServer.serve();
    // Turns the bundle feature on before the service is created.
    setFlag("SmartNotification__enable_notification_bundle", "true");
    // NotificationManager keeps the binder in a static field that outlives the test, so the old
    // value is saved first.
    platformBefore = ReflectionHelpers.getStaticField(NotificationManager.class, "sService");
    ReflectionHelpers.setStaticField(NotificationManager.class, "sService", platform());
    NasNotificationAssistantService service =
        Robolectric.buildService(NasNotificationAssistantService.class).create().get();
    // Called directly because no platform binds the listener in this test.
    service.onListenerConnected();
    // Connected, the assistant offers bundles once the classifier's model is downloaded.
    await(() -> service.adjustmentTypeSupportedStates.get(AdjustmentKeys.KEY_TYPE) == Boolean.TRUE);
    // The channel id chats matches the one the notification was built on; the ranking map is
    // empty.
    service.onNotificationEnqueued(sbn,
        new NotificationChannel("chats", "Chats", NotificationManager.IMPORTANCE_DEFAULT),
        new NotificationListenerService.RankingMap(new NotificationListenerService.Ranking[0]));
    // Read from the application's component provider, the same route the application uses to reach
    // the store.
    SmartNotificationStore store = (SmartNotificationStore) ((SingletonComponentImpl)
        ((NasApplication) context).c()).smartNotificationStoreProvider.get();
    // Tracking happens on background work, so the test polls until the key is present before it
    // calls the endpoint.
    await(() -> store.get(sbn.getKey()) != null);

    Parcel reply = call(bind(), CLIENT_UID, sbn.getKey());

    // The reply starts with the status code; the status string after it is read and discarded.
    assertEquals(Status.Code.OK.value(), reply.readInt());
    reply.readString();
    // The remaining byte array is parsed as the response proto.
    FeedbackResponse response = (FeedbackResponse) FeedbackResponse.DEFAULT_INSTANCE
        .getParserForType().parseFrom(reply.createByteArray());
    assertEquals("pixel_quartz", response.source);
    // The message in field c of response.payload is the feedback payload.
    FeedbackPayload payload = (FeedbackPayload) response.payload.c;
    // Matches the enum value 1 the request sent in field 2.
    assertEquals(1, payload.cujKey);
    // Each AppInfo field: the label string resource, a newline, the value, a newline.
    assertEquals("title:\nDinner\n", payload.appInfo.c);
    assertEquals("text:\nAt eight?\n", payload.appInfo.d);
    assertEquals("appLabel:\nChat\n", payload.appInfo.e);
    assertEquals("category:\nmsg\n", payload.appInfo.h);
    assertEquals("classificationMethod:\nPREDICT_CONTENT\n", payload.valuePayload.classificationMethod);
    assertEquals("classificationBertCategoryResult:\nUnknown\n", payload.valuePayload.bertCategoryResult);
  }

  /** Waits for work the service hands on to its executors and scopes. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // System.nanoTime is monotonic, so wall-clock changes can't stretch or cut the 20 second
    // deadline.
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
    while (!condition.getAsBoolean()) {
      // Fails the test once the deadline passes instead of looping forever.
      assertTrue("timed out", System.nanoTime() < end);
      // Robolectric's paused main looper runs posted tasks only when idled; the sleep gives
      // background threads time to progress.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  @Test
  public void aCallerThePolicyRefusesIsRefused() throws Exception {
    // Nothing was enqueued for this key; it has the user|package|id|tag|uid form a notification
    // with id 7 and uid 10123 produces.
    Parcel reply = call(bind(), OTHER_UID, "0|com.example.chat|7|null|10123");
    assertEquals(Status.Code.PERMISSION_DENIED.value(), reply.readInt());
    reply.readString();
    // createByteArray returns null when a null array was written, so a refused call carries no
    // response body.
    assertEquals(null, reply.createByteArray());
  }
}
