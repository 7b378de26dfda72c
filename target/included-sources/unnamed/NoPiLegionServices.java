package unnamed;

import android.content.Context;

import com.google.android.apps.aicore.aidl.AIFeature;
import com.google.android.apps.aicore.aidl.CallerInfo;
import com.google.android.apps.aicore.aidl.ILLMService;
import com.google.android.apps.aicore.aidl.ISummarizationService;
import com.google.android.apps.aicore.aidl.LegionServiceOptions;

import java.util.Optional;

import java.util.concurrent.ExecutorService;

/**
 * This variant serves neither the LLM nor the summarization service. Both getters always throw
 * UnsupportedOperationException, so any caller that asks it for either service fails.
 */
public final class NoPiLegionServices extends FeatureService {
    public NoPiLegionServices(
            Context context,
            ExecutorService executor,
            Optional mlService,
            CallerInfo callerInfo) {
        super(context, executor, mlService, callerInfo);
    }

    // Legion LLM Service and its Functionalities.
    @Override
    public final ILLMService getLLMLegionService(AIFeature inferenceRequestParams, LegionServiceOptions legionServiceOptions) {
        throw new UnsupportedOperationException("Legion LLM Service requires the _with_pi target");
    }

    // Summarization Service and its Functionalities.
    @Override
    public final ISummarizationService getSummarizationLegionService(AIFeature inferenceRequestParams, LegionServiceOptions legionServiceOptions) {
        throw new UnsupportedOperationException("Summarization requires the _with_pi target");
    }
}
