package unnamed;

import com.google.android.apps.aicore.aidl.AiCoreException;
import com.google.android.apps.aicore.aidl.ISummarizationService;
import com.google.android.apps.aicore.aidl.LegionResultMetadata;
import com.google.android.apps.aicore.aidl.SummarizationArguments;
import com.google.android.apps.aicore.aidl.SummarizationMessage;
import com.google.android.apps.aicore.aidl.SummarizationRequest;
import com.google.android.apps.aicore.aidl.UserProperties;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;

/**
 * The summarization service of one AICore feature. start() binds the AICore service and asks it
 * for the feature's summarization service; summarize() runs one request there. A failed request
 * fails its future with an AnalysisException of type 2 carrying the service's error code.
 */
public final class SummaryClient {
    private final AiCoreClient client;
    private final AiCoreFeature feature;
    private final FeatureDownloadListener downloadListener;
    private ListenableFuture<ISummarizationService> service;

    public SummaryClient(AiCoreClient client, AiCoreFeature feature, FeatureDownloadListener downloadListener) {
        this.client = client;
        this.feature = feature;
        this.downloadListener = downloadListener;
    }

    /** Binds the service once; later calls reuse the binding. */
    public synchronized void start() {
        if (service == null) {
            service = Futures.transformAsync(client.connect(), aiCore -> {
                ISummarizationService summarization = aiCore.getSummarizationService(feature.getId());
                if (summarization == null) {
                    return Futures.immediateFailedFuture(new AnalysisException(1, 0,
                            "No summarization service for feature " + feature.getName() + ".", null));
                }
                return Futures.immediateFuture(summarization);
            }, client.getExecutor());
        }
    }

    public ListenableFuture<SummarizationResult2> summarize(SummarizationRequest2 request) {
        start();
        ListenableFuture<ISummarizationService> bound;
        synchronized (this) {
            bound = service;
        }
        return Futures.transformAsync(bound, summarization -> {
            SettableFuture<SummarizationResult2> result = SettableFuture.create();
            summarization.summarize(toServiceRequest(request),
                    new SummarizationResultCallback(new InferenceCallbacks() {
                        @Override
                        public void onFailure(int errorCode) {
                            result.setException(new AnalysisException(2, errorCode,
                                    "Summarization failed with code " + errorCode + ".", null));
                        }

                        @Override
                        public void onError(int errorCode, AiCoreException e) {
                            result.setException(new AnalysisException(2, errorCode,
                                    "Summarization failed with code " + errorCode + ".", e));
                        }

                        @Override
                        public void onSuccess(Object response) {
                            result.set((SummarizationResult2) response);
                        }
                    }));
            return result;
        }, client.getExecutor());
    }

    /** The request as the service takes it. */
    private static SummarizationRequest toServiceRequest(SummarizationRequest2 request) {
        ImmutableList.Builder messages = ImmutableList.builder();
        for (Object message : request.getMessages()) {
            messages.add(SummarizationMessage.create(((SummarizationMessage2) message).getMessage()));
        }
        return new SummarizationRequest(messages.build(), 0.0f, request.getTopK(),
                request.getTargetReplyLengthMin(), request.getTargetReplyLengthMax(),
                (com.google.android.apps.aicore.aidl.ISummarizationStreamingCallback) null, 0,
                request.getBulletPointNum(), null, request.getRngSeed(),
                SummarizationArguments.create((Map<String, String>) request.getPromptArguments().getArguments()),
                0, null, new UserProperties(request.getUserProperties().isMinorUser));
    }

    /** The client-side form of the metadata the service reports; null stays null. */
    public static LegionMetadata toLegionMetadata(LegionResultMetadata metadata) {
        return metadata == null ? null : new LegionMetadata(metadata.getModelVersion());
    }
}
