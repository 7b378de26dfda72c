package unnamed;

import com.google.android.apps.aicore.aidl.FailedResult;
import com.google.android.apps.aicore.aidl.FunctionCall;
import com.google.android.apps.aicore.aidl.ILLMResultWithInfoCallback$Stub;
import com.google.android.apps.aicore.aidl.InferenceEventTraceResult;
import com.google.android.apps.aicore.aidl.LLMReply;
import com.google.android.apps.aicore.aidl.LLMResult;
import com.google.android.apps.aicore.aidl.LegionResultMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import com.google.common.collect.ImmutableList;

/**
 * Converts the service's AIDL reply into an LlmResult and passes it to the wrapped callbacks.
 * Failures forward only the error code and details.
 */
public final class LlmResultCallback extends ILLMResultWithInfoCallback$Stub {
  final InferenceCallbacks callback;

  public LlmResultCallback(InferenceCallbacks inferenceCallbacks) {
    this.callback = inferenceCallbacks;
  }

  @Override
  public final void onLLMInferenceFailure(FailedResult failedResult) {
    this.callback.onError(failedResult.getError(), failedResult.getErrorDetails());
  }

  @Override
  public final void onLLMInferenceSuccess(LLMResult lLMResult) {
    ImmutableList.Builder immutableListBuilder = ImmutableList.builderWithExpectedSize(4);
    // A reply with null function calls becomes a candidate with an empty call list rather than
    // null.
    Iterator it = lLMResult.getResults().iterator();
    while (it.hasNext()) {
      LLMReply next = (LLMReply) it.next();
      List arrayList = new ArrayList();
      List functionCalls = next.getFunctionCalls();
      if (functionCalls != null) {
        Iterator it2 = functionCalls.iterator();
        while (it2.hasNext()) {
          arrayList.add(FunctionCallInfo.fromProto((FunctionCall) it2.next()));
        }
      }
      immutableListBuilder.add(Candidate.create(next.getText(), next.getScore(), next.getStopReason(), LlmServiceCall.convertCitationMetadata(next.getCitationMetadata()), arrayList));
    }
    ImmutableList.Builder immutableListBuilder2 = ImmutableList.builderWithExpectedSize(4);
    // A null thought process yields an empty list, not null. Thought candidates never carry
    // function calls.
    List thoughtProcess = lLMResult.getThoughtProcess();
    if (thoughtProcess != null) {
      Iterator it3 = thoughtProcess.iterator();
      while (it3.hasNext()) {
        LLMReply next2 = (LLMReply) it3.next();
        immutableListBuilder2.add(Candidate.create(next2.getText(), next2.getScore(), next2.getStopReason(), LlmServiceCall.convertCitationMetadata(next2.getCitationMetadata()), EmptyList.INSTANCE));
      }
    }
    ImmutableList results = immutableListBuilder.build();
    InferenceEventTraceResult inferenceEventTraceResult = lLMResult.getInferenceEventTraceResult();
    LegionResultMetadata legionResultMetadata = lLMResult.getLegionResultMetadata();
    int defaultValue = LlmServiceCall.DEFAULT_VALUE;
    LegionMetadata build = null;
    // Only the model version is carried over. Missing metadata leaves the result's metadata null.
    if (legionResultMetadata != null) {
      LegionMetadataBuilder legionMetadataBuilder = new LegionMetadataBuilder((byte[]) null, (byte[]) null);
      legionMetadataBuilder.setModelVersion(legionResultMetadata.getModelVersion());
      build = legionMetadataBuilder.build();
    }
    ImmutableList thoughts = immutableListBuilder2.build();
    this.callback.onSuccess(new LlmResult(ImmutableList.copyOf(results), inferenceEventTraceResult, build, ImmutableList.copyOf(thoughts)));
  }

}
