/*
 * Binds each of four feature services as another app would, calls the stub returned by onBind and
 * collects every callback's result in the answers list, in arrival order. Before each test the
 * platform's on-device intelligence binder is replaced by OnDeviceIntelligenceServiceStandIn,
 * given the four feature names, and after each test the binder Robolectric had is put back. Calls
 * on a stub only queue work. platformRuns idles the main looper, and only then do the callbacks
 * fire, so each test asserts after it. Replies, entity counts, cancellation through the returned
 * ICancellationCallback handles, and a request that fails with a bad-request code are covered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.app.ondeviceintelligence.IOnDeviceIntelligenceManager;
import android.app.ondeviceintelligence.OnDeviceIntelligenceException;
import android.app.ondeviceintelligence.OnDeviceIntelligenceServiceStandIn;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.ServiceManager;
import com.google.android.apps.aicore.aidl.AiCoreException;
import com.google.android.apps.aicore.aidl.BaymaxRequest;
import com.google.android.apps.aicore.aidl.BaymaxResult;
import com.google.android.apps.aicore.aidl.BenderRequest;
import com.google.android.apps.aicore.aidl.BenderResult;
import com.google.android.apps.aicore.aidl.BishopRequest;
import com.google.android.apps.aicore.aidl.BishopResult;
import com.google.android.apps.aicore.aidl.CortanaMessage;
import com.google.android.apps.aicore.aidl.CortanaReply;
import com.google.android.apps.aicore.aidl.CortanaRequest;
import com.google.android.apps.aicore.aidl.CortanaResult;
import com.google.android.apps.aicore.aidl.Hint;
import com.google.android.apps.aicore.aidl.IBaymaxResultCallback;
import com.google.android.apps.aicore.aidl.IBaymaxService;
import com.google.android.apps.aicore.aidl.IBaymaxService$Stub;
import com.google.android.apps.aicore.aidl.IBenderResultCallback;
import com.google.android.apps.aicore.aidl.IBenderService;
import com.google.android.apps.aicore.aidl.IBenderService$Stub;
import com.google.android.apps.aicore.aidl.IBishopResultCallback;
import com.google.android.apps.aicore.aidl.IBishopService;
import com.google.android.apps.aicore.aidl.IBishopService$Stub;
import com.google.android.apps.aicore.aidl.ICancellationCallback;
import com.google.android.apps.aicore.aidl.ICortanaResultCallback;
import com.google.android.apps.aicore.aidl.ICortanaService;
import com.google.android.apps.aicore.aidl.ICortanaService$Stub;
import com.google.android.apps.aicore.aidl.ICortanaStateCallback;
import com.google.android.apps.aicore.aidl.ICortanaStreamingCallback;
import com.google.android.apps.aicore.aidl.IHintCallback;
import com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback$Stub;
import com.google.android.apps.aicore.aidl.TextSelection;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The isolated feature services as another app gets them: it binds the service the manifest offers
 * for a kind and a feature and calls the stub handed out, the service runs the request on the
 * platform's on-device intelligence manager (a stand-in answering from the request's input on the
 * main looper) and the client's callback gets the answer, the cancellation or the failure.
 */
public class OnDeviceIntelligenceServicesTest extends NasProcessTest {
  /**
   * Feature ids that bind puts into the intent; their values match the positions of the names
   * given to OnDeviceIntelligenceServiceStandIn in platform().
   */
  private static final int CORTANA = 0, BAYMAX = 1, BENDER = 2, BISHOP = 3;
  /**
   * Shared by every callback of a test; JUnit makes a new test instance for each test method, so
   * the list starts empty each time.
   */
  private final List<Object> answers = new ArrayList<>();

  private IBinder robolectricService;

  @Before
  public void platform() {
    // The binder Robolectric registered, kept so platformBack can restore it after the replacement
    // below.
    robolectricService = ServiceManager.getService(Context.ON_DEVICE_INTELLIGENCE_SERVICE);
    ShadowServiceManager.addBinderService(Context.ON_DEVICE_INTELLIGENCE_SERVICE, IOnDeviceIntelligenceManager.class,
        new OnDeviceIntelligenceServiceStandIn("cortana", "baymax", "bender", "bishop"));
  }

  /** Robolectric keeps the service for the next test classes: give its own back. */
  @After
  public void platformBack() {
    ShadowServiceManager.addBinderService(Context.ON_DEVICE_INTELLIGENCE_SERVICE, IOnDeviceIntelligenceManager.class,
        IOnDeviceIntelligenceManager.Stub.asInterface(robolectricService));
  }

  /**
   * Another app's bind: the platform resolves the intent to the manifest's service, creates it and
   * hands out what its onBind returns.
   */
  private static IBinder bind(String kind, int featureId) throws ClassNotFoundException {
    Context context = RuntimeEnvironment.getApplication();
    // The identifier carries the feature id; it makes intents for different features differ under
    // Intent.filterEquals but plays no part in resolving the service.
    Intent intent = new Intent(kind).setPackage(context.getPackageName())
        .setIdentifier(String.valueOf(featureId));
    // Resolves on the intent's action and package and takes the service's class name; a kind the
    // manifest offers no service for gives null here.
    String service = context.getPackageManager().resolveService(intent, 0).serviceInfo.name;
    // Each bind builds and creates a new service instance, and onBind receives the same intent
    // that carries the feature id.
    return Robolectric.buildService(Class.forName(service).asSubclass(Service.class)).create().get().onBind(intent);
  }

  private static void platformRuns() {
    // Runs every task queued on the main looper, which is where the platform's answers and the
    // client callbacks are delivered.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Shared by the Cortana and cancellation tests; each failure method records in its own form, so
   * an assertion can tell an int code from an AiCoreException.
   */
  private final IPrepareInferenceEngineCallback$Stub prepare = new IPrepareInferenceEngineCallback$Stub() {
    @Override
    public void onPreparationSuccess() {
      answers.add("prepared");
    }

    @Override
    public void onPreparationFailure(int errorCode) {
      answers.add("preparation failed " + errorCode);
    }

    @Override
    public void onPreparationFailure2(AiCoreException exception) {
      answers.add(exception);
    }
  };

  /**
   * Success records only the title; a failure records the exception itself, so the cancellation
   * test can read its code and type.
   */
  private final IBaymaxResultCallback.Stub baymaxCallback = new IBaymaxResultCallback.Stub() {
    @Override
    public void onBaymaxInferenceSuccess(BaymaxResult result) {
      answers.add(result.getTitle());
    }

    @Override
    public void onBaymaxInferenceFailure(AiCoreException failure) {
      answers.add(failure);
    }
  };

  @Test
  public void cortanaTakesHintsPreparesAndRepliesToTheLastMessage() throws Exception {
    ICortanaService client = ICortanaService$Stub.asInterface(bind(ICortanaService.DESCRIPTOR, CORTANA));
    // Hint, preparation and inference are all queued before platformRuns, and the expected list
    // shows they complete in that call order.
    client.hint(Hint.create(1), new IHintCallback.Stub() {
      @Override
      public void onHintSuccess() {
        answers.add("hinted");
      }

      @Override
      public void onHintFailure(int errorCode) {
        answers.add("hint failed " + errorCode);
      }
    });
    client.prepareInferenceEngine(prepare);
    // Two messages with ids 0 and 1; the expected reply is the text of the later one, and the
    // offset shown after "@" is the 7 among the request's arguments.
    CortanaRequest request = new CortanaRequest(ImmutableList.of(
            new CortanaMessage(0, "Where do we meet?", null, 0, null, null, null),
            new CortanaMessage(1, "At the station at noon", null, 0, null, null, null)),
        0f, 1, 20, new ICortanaStreamingCallback.Stub() {}, 1, (ICortanaStateCallback) null, ImmutableList.of(), 0, 0,
        null, null, null, null, 7, 0, 0);
    client.runCancellableInference(request, new ICortanaResultCallback.Stub() {
      @Override
      public void onCortanaInferenceSuccess(CortanaResult result) {
        answers.add(((CortanaReply) result.getResults().get(0)).getText() + " @" + result.getTokenOffset());
      }

      @Override
      public void onCortanaInferenceFailure(AiCoreException failure) {
        answers.add(failure);
      }
    });
    platformRuns();
    assertEquals(List.of("hinted", "prepared", "At the station at noon @7"), answers);
  }

  @Test
  public void baymaxTitlesAndBenderFindsEntitiesInTheirInput() throws Exception {
    // Baymax answers with the first words of its input as a title, and Bender reports 3 results
    // for its input; the two answers arrive in the order the requests were made.
    IBaymaxService baymax = IBaymaxService$Stub.asInterface(bind(IBaymaxService.DESCRIPTOR, BAYMAX));
    baymax.runCancellableInference(new BaymaxRequest("Dinner with Anna on Friday at eight"), baymaxCallback);
    IBenderService$Stub.asInterface(bind(IBenderService.DESCRIPTOR, BENDER))
        .runCancellableInference(new BenderRequest("Dinner with Anna on Friday"), new IBenderResultCallback.Stub() {
          @Override
          public void onBenderInferenceSuccess(BenderResult result) {
            answers.add(result.getResults().size());
          }

          @Override
          public void onBenderInferenceFailure(AiCoreException failure) {
            answers.add(failure);
          }
        });
    platformRuns();
    assertEquals(List.of("Dinner with Anna", 3), answers);
  }

  /** Cancelling through the returned handle trips the platform's signal; the callback gets its failure. */
  @Test
  public void cancellationCallbackCancelsThePlatformRequest() throws Exception {
    IBaymaxService client = IBaymaxService$Stub.asInterface(bind(IBaymaxService.DESCRIPTOR, BAYMAX));
    ICancellationCallback inference =
        client.runCancellableInference(new BaymaxRequest("Dinner with Anna"), baymaxCallback);
    ICancellationCallback preparation = client.prepareInferenceEngine(prepare);
    // Both handles are cancelled before the main looper runs, so neither request succeeds; the
    // inference failure comes as an AiCoreException and the preparation failure through the
    // int-code method.
    inference.cancel();
    preparation.cancel();
    platformRuns();
    // Exactly two answers, one for each cancelled request, with no late success from either.
    assertEquals(2, answers.size());
    AiCoreException failure = (AiCoreException) answers.get(0);
    assertEquals(OnDeviceIntelligenceException.PROCESSING_ERROR_CANCELLED, failure.getErrorCode());
    // The error type is checked as the plain number 2, alongside the platform's cancelled code.
    assertEquals(2, failure.getErrorType());
    assertEquals("preparation failed " + OnDeviceIntelligenceException.PROCESSING_ERROR_CANCELLED, answers.get(1));
  }

  /** Bishop answers the selected text for the request's action; a request without one fails with the platform's code. */
  @Test
  public void bishopAnswersTheSelectionAndFailsWithoutOne() throws Exception {
    IBishopService client = IBishopService$Stub.asInterface(bind(IBishopService.DESCRIPTOR, BISHOP));
    // A success records the action type and the "text" value of the action's parameter bundle; a
    // failure records the bare int code.
    IBishopResultCallback.Stub callback = new IBishopResultCallback.Stub() {
      @Override
      public void onBishopInferenceSuccess(BishopResult result) {
        answers.add(result.getActionType() + " " + result.getActionParam().getParamBundle().getString("text"));
      }

      @Override
      public void onBishopInferenceFailure(int failure) {
        answers.add(failure);
      }
    };
    // The selection is split into the text before, the selected text and the text after; only the
    // selected part comes back, after the action type 4.
    client.runCancellableInference(
        BishopRequest.create(ImmutableList.of(), null, TextSelection.create("Call ", "0301 555 12", " now"), 4, false),
        callback);
    // The same request without a selection; its failure code arrives after the first request's
    // answer, in call order.
    client.runCancellableInference(BishopRequest.create(ImmutableList.of(), null, null, 4, false), callback);
    platformRuns();
    assertEquals(List.of("4 0301 555 12", OnDeviceIntelligenceException.PROCESSING_ERROR_BAD_REQUEST), answers);
  }
}
