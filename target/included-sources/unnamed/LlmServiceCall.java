package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.apps.aicore.aidl.CitationMetadata;
import com.google.android.apps.aicore.aidl.FunctionTools;
import com.google.android.apps.aicore.aidl.IAICoreService;
import com.google.android.apps.aicore.aidl.ICancellationCallback;
import com.google.android.apps.aicore.aidl.ILLMService;
import com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback;
import com.google.android.apps.aicore.aidl.LLMMessage;
import com.google.android.apps.aicore.aidl.LLMRequest;
import com.google.android.apps.aicore.aidl.LLMRequest$Builder;
import com.google.android.apps.aicore.aidl.util.BinderUtil;

import java.util.Collection;
import java.util.Optional;

import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * Runs LLM inference through the bound ILLMService, translating the client request into an
 * LLMRequest.
 */
public final class LlmServiceCall extends BaseInferenceOperation {
  private static final String TAG;
  public static final int DEFAULT_VALUE;
  private final Context context;
  private final Optional optionalCallback;

  static {
    DEFAULT_VALUE = 0;
    TAG = "avl";
  }

  public LlmServiceCall(AiCoreClient aiCoreClient, AiCoreFeature feature, DownloadCallback downloadCallback) {
    super(aiCoreClient, feature, downloadCallback);
    this.context = aiCoreClient.getContext();
    this.optionalCallback = Optional.empty();
  }

  /**
   * Returns null for null input; otherwise each citation source is mapped in order into an
   * immutable list.
   */
  public static CitationInfo convertCitationMetadata(CitationMetadata citationMetadata) {
    if (citationMetadata == null) {
      return null;
    }
    List importantSources = (List) citationMetadata.getCitationSources().stream().map(new DispatchFunction(1)).collect(ImmutableList.toImmutableList());
    return new CitationInfo(ImmutableList.copyOf(importantSources));
  }

  @Override
  protected final ICancellationCallback prepareInferenceEngine(Object o, IPrepareInferenceEngineCallback iPrepareInferenceEngineCallback) {
    ILLMService service = (ILLMService) o;
    ICancellationCallback cancellationCallback;
    // A service reporting API version 0 or lower is refused with failure code 3. A no-op
    // cancellation is still returned, so callers always get a non-null handle.
    if (service.getApiVersion() <= 0) {
      Log.w(TAG, "Ignoring prepareInferenceEngine because service is older than V2");
      iPrepareInferenceEngineCallback.onPreparationFailure(3);
      cancellationCallback = new NoOpCancellationCallback();
    } else {
      cancellationCallback = service.prepareInferenceEngine(iPrepareInferenceEngineCallback);
    }
    return cancellationCallback;
  }

  @Override
  protected final ICancellationCallback runInference(Object o, Object o2, InferenceCallbacks callback) {
   ILLMService service = (ILLMService) o;
   Request2 inferenceRequest = (Request2) o2;
   // Messages matching this predicate are only accepted for feature types 12 and 7. Any other type
   // fails with code 3 before a request is built.
   if(inferenceRequest.getMessages().stream().anyMatch(new PredicateDispatcher(1))) {
     if(this.feature.getType() != 12 && this.feature.getType() != 7) {
       Log.w(TAG, "Audio input is only supported for LEGION or GOOGLE_EDGETPU features");
       callback.onFailure(3);
       return new NoOpCancellationCallback();
     } 
   }

   LLMRequest$Builder builderV2 = LLMRequest.builder();
   Bundle auxiliaryFilesBundle = new Bundle();
   int defaultValue = InferenceConstants.DEFAULT_VALUE;

   ImmutableList.Builder immutableListBuilder = ImmutableList.builderWithExpectedSize(4);
   List inputs = inferenceRequest.getMessages();
   int size = inputs.size();
   // Every message is sent with role 0 and type 0, carrying its text only.
   for (int i = 0; i < size; i++) {
      TextInput textInput = (TextInput) inputs.get(i);
      immutableListBuilder.add(LLMMessage.builder().setRole(0).setType(0).setMessage(textInput.getText()).build());
   }
   if (auxiliaryFilesBundle.hasFileDescriptors()) {
      builderV2.setAuxiliaryFilesBundle(auxiliaryFilesBundle);
   }
   builderV2.setMessages(immutableListBuilder.build());

   builderV2.setTemperature(inferenceRequest.getTemperature());
   builderV2.setTopK(inferenceRequest.getTopK());
   builderV2.setTopP(inferenceRequest.getTopP());

   builderV2.setStopTokensList(inferenceRequest.getStopTokens());
   // The minimum and maximum reply lengths are both sent as 0.
   int targetReplyLengthMinDefault = 0;
   builderV2.setTargetReplyLengthMin(targetReplyLengthMinDefault);
   boolean enableThinking = false;


   builderV2.setTargetReplyLengthMax(targetReplyLengthMinDefault);
   builderV2.setApplySafetyFilter(inferenceRequest.getApplySafetyFilter());
   builderV2.setNumSamples(inferenceRequest.getNumSamples());
   // Image size and soft-token count are always 0, and thinking stays disabled with request kind
   // 0.
   builderV2.setPreferredImageWidth(0);
   builderV2.setPreferredImageHeight(0);
   builderV2.setNumSoftTokens(0);

   builderV2.setRngSeed(inferenceRequest.getRngSeed());
   builderV2.setUserProperties(inferenceRequest.getUserProperties().getValue());
   int overrideRequestKind = 0;
   builderV2.setOverrideRequestKind(overrideRequestKind);
   builderV2.setEnableThinking(enableThinking);
   FunctionTools tools = null;
   // tools stays null when there are no declarations, so the request is sent without tools.
   boolean isEmptyV2 = inferenceRequest.getFunctionTools().functionDeclarations.isEmpty();
   if (!isEmptyV2) {
      FunctionTools2 functionDeclarationsV2 = inferenceRequest.getFunctionTools();
      ImmutableList.Builder listBuilderResetToDefaults = ImmutableList.builderWithExpectedSize(4);
      ImmutableList immutableList2 = functionDeclarationsV2.getFunctionDeclarations();
      if(immutableList2.size() > 0) {
         Constants declaration = (Constants) immutableList2.get(0);
         // any declaration ends the call with a NullPointerException
         throw null;
      }
      tools = FunctionTools.create(listBuilderResetToDefaults.build());
   }
   LLMRequest request = builderV2.setTools(tools).build();

      // Decided before the call: a proxy's request is closed in the finally block once the call
      // returns. Otherwise the request travels with the callback through ClosingListener.
      final boolean isProxy = BinderUtil.isProxy(service);
      final DeferredAction action = new DeferredAction(this, service, request);

      if (!isProxy && request != null) {
         callback = new ClosingListener(callback, request);
      }

      try {
         Object primary = action.primary;
         Object fallback = action.fallback;
         LlmResultCallback resultCallback = new LlmResultCallback(callback);
         // The cancellation handle comes straight from the service; the result arrives later
         // through LlmResultCallback.
         ICancellationCallback result = ((ILLMService) primary).runCancellableInferenceWithInfo((LLMRequest) fallback, resultCallback);
         return result;
      } finally {
         if (isProxy) {
            BinderUtil.tryClose(request);
         }
      }
  }

  @Override
  protected final Object getService(IAICoreService iAICoreService) {
    this.optionalCallback.isPresent();
    return iAICoreService.getLLMService(this.feature.getId());
  }
}
