package com.google.android.apps.aicore.standin;

import com.google.android.apps.aicore.aidl.AIFeature;
import com.google.android.apps.aicore.aidl.IAICoreService;
import com.google.android.apps.aicore.aidl.ICancellationCallback;
import com.google.android.apps.aicore.aidl.ICancellationCallback$Stub;
import com.google.android.apps.aicore.aidl.IDownloadListener;
import com.google.android.apps.aicore.aidl.ILLMResultWithInfoCallback;
import com.google.android.apps.aicore.aidl.ILLMService;
import com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback;
import com.google.android.apps.aicore.aidl.ISummarizationResultCallback;
import com.google.android.apps.aicore.aidl.ISummarizationService;
import com.google.android.apps.aicore.aidl.LLMMessage;
import com.google.android.apps.aicore.aidl.LLMReply;
import com.google.android.apps.aicore.aidl.LLMRequest;
import com.google.android.apps.aicore.aidl.LLMResult;
import com.google.android.apps.aicore.aidl.SummarizationMessage;
import com.google.android.apps.aicore.aidl.SummarizationRequest;
import com.google.android.apps.aicore.aidl.SummarizationResult;
import android.os.IBinder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import unnamed.InferenceService;

/**
 * Stands in for the on-device AI apps' services, which cannot be had here: the AICore service (bound
 * by the interface name in the package com.google.android.aicore) and, through
 * asGenAiInferenceService, the GenAiInferenceService of com.google.android.as.oss; both serve the
 * same features and summarization. It offers every feature it is asked for;
 * a feature's model is on the device once downloaded. Its summarization service runs no model: the
 * summary is the first words of each message line of the request, without the sender. A failure
 * code set with failInferenceWith is reported to the next requests instead. Its LLM service (the
 * highlights' text analysis) runs no model either: the reply is the highlight label of the first
 * word of the request's "Content:" line found in LABELS, else "Other".
 */
public final class AiCoreServiceStandIn extends IAICoreService.Stub {
  private static final int WORDS_A_LINE = 6;
  private static final int MAX_SUMMARY_CHARS = 120;
  /** Words that make a notification's content urgent, and the highlight label each gives. */
  private static final String[][] LABELS = {{"emergency", "PERSONAL_EMERGENCY"},
      {"fraud", "SECURITY_AND_FINANCE_ALERT"}, {"delayed", "SCHEDULE_CRITICAL"}};
  private final Set<Integer> downloaded = new HashSet<>();
  private volatile int failureCode;

  /** The models of these features are already on the device. */
  public AiCoreServiceStandIn(int... featuresOnDevice) {
    for (int id : featuresOnDevice) {
      downloaded.add(id);
    }
  }

  /** The summarization requests fail with this code (0: they succeed again). */
  public void failInferenceWith(int code) {
    failureCode = code;
  }

  @Override
  public AIFeature getFeature(int featureId, int version) {
    return new AIFeature("feature-" + featureId, "model-" + featureId, 0, 0, featureId, version, 0,
        "", 0);
  }

  @Override
  public List<AIFeature> listFeatures() {
    List<AIFeature> features = new ArrayList<>();
    for (int id : downloaded) {
      features.add(getFeature(id, 0));
    }
    return features;
  }

  /** 3 available, 1 downloadable. */
  @Override
  public int getFeatureStatus(AIFeature feature) {
    return downloaded.contains(feature.getId()) ? 3 : 1;
  }

  @Override
  public int downloadFeature(AIFeature feature, IDownloadListener listener) {
    listener.onDownloadStarted(feature.getModelName(), 0);
    downloaded.add(feature.getId());
    listener.onDownloadCompleted(feature.getModelName());
    return 0;
  }

  @Override
  public ILLMService getLLMService(int featureId) {
    return downloaded.contains(featureId) ? new Llm() : null;
  }

  @Override
  public ISummarizationService getSummarizationService(int featureId) {
    return downloaded.contains(featureId) ? new Summarization() : null;
  }

  /** The same features and summarization as the GenAiInferenceService. */
  public IBinder asGenAiInferenceService() {
    return new InferenceService.Stub() {
      @Override
      public AIFeature getFeature(int featureId, int version) {
        return AiCoreServiceStandIn.this.getFeature(featureId, version);
      }

      @Override
      public List<AIFeature> queryFeatures() {
        return listFeatures();
      }

      @Override
      public int getFeatureStatus(AIFeature feature) {
        return AiCoreServiceStandIn.this.getFeatureStatus(feature);
      }

      @Override
      public int downloadFeature(AIFeature feature, IDownloadListener listener) {
        return AiCoreServiceStandIn.this.downloadFeature(feature, listener);
      }

      @Override
      public ISummarizationService createSummarizationService(AIFeature feature) {
        return getSummarizationService(feature.getId());
      }
    };
  }

  /**
   * Shortens each "sender: text" line of the messages to its first words, as many lines as fit in
   * a summary's length (a model's output is bounded too).
   */
  static String summarize(List<?> messages) {
    StringBuilder summary = new StringBuilder();
    for (Object message : messages) {
      for (String line : ((SummarizationMessage) message).getMessage().split("\n")) {
        String text = line.substring(line.indexOf(": ") + 1).trim();
        if (text.isEmpty()) {
          continue;
        }
        String[] words = text.split("\\s+");
        int count = Math.min(words.length, WORDS_A_LINE);
        String part = String.join(" ", java.util.Arrays.asList(words).subList(0, count));
        if (summary.length() > 0 && summary.length() + 2 + part.length() > MAX_SUMMARY_CHARS) {
          return summary.toString();
        }
        if (summary.length() > 0) {
          summary.append("; ");
        }
        summary.append(part);
      }
    }
    return summary.toString();
  }

  private final class Summarization extends ISummarizationService.Stub {
    @Override
    public ICancellationCallback prepareInferenceEngine(IPrepareInferenceEngineCallback callback) {
      callback.onPreparationSuccess();
      return new NoCancellation();
    }

    @Override
    public ICancellationCallback summarize(SummarizationRequest request,
        ISummarizationResultCallback callback) {
      try {
        int code = failureCode;
        if (code != 0) {
          callback.onSummarizationInferenceFailure(code);
        } else {
          List<LLMReply> replies = new ArrayList<>();
          replies.add(LLMReply.create(AiCoreServiceStandIn.summarize(request.getMessages()), 0, 1f));
          callback.onSummarizationInferenceSuccess(SummarizationResult.create(replies, 1f));
        }
      } catch (android.os.RemoteException e) {
        throw e.rethrowAsRuntimeException();
      }
      return new NoCancellation();
    }
  }

  /** The highlight label of a prompt's "Content:" line. */
  static String label(String prompt) {
    for (String line : prompt.split("\n")) {
      if (line.startsWith("Content:")) {
        for (String word : line.substring("Content:".length()).toLowerCase(java.util.Locale.ROOT)
            .split("\\W+")) {
          for (String[] entry : LABELS) {
            if (entry[0].equals(word)) {
              return entry[1];
            }
          }
        }
      }
    }
    return "Other";
  }

  private final class Llm extends ILLMService.Stub {
    /** Above 0: the service can prepare the engine. */
    @Override
    public int getApiVersion() {
      return 1;
    }

    @Override
    public ICancellationCallback prepareInferenceEngine(IPrepareInferenceEngineCallback callback) {
      callback.onPreparationSuccess();
      return new NoCancellation();
    }

    @Override
    public ICancellationCallback runCancellableInferenceWithInfo(LLMRequest request,
        ILLMResultWithInfoCallback callback) {
      StringBuilder prompt = new StringBuilder();
      for (Object message : request.getMessages()) {
        prompt.append(((LLMMessage) message).getMessage()).append('\n');
      }
      List<LLMReply> replies = new ArrayList<>();
      replies.add(LLMReply.create(label(prompt.toString()), 0, 1f));
      try {
        callback.onLLMInferenceSuccess(new LLMResult(replies, null, null, null));
      } catch (android.os.RemoteException e) {
        throw e.rethrowAsRuntimeException();
      }
      return new NoCancellation();
    }
  }

  /** The request is answered before it returns: nothing is left to cancel. */
  private static final class NoCancellation extends ICancellationCallback$Stub {
    @Override
    public void cancel() {
    }
  }
}
