package unnamed;

import android.app.ondeviceintelligence.OnDeviceIntelligenceManager;
import android.content.Context;

import com.google.android.apps.aicore.aidl.AIFeature;
import com.google.android.apps.aicore.aidl.CallerInfo;
import com.google.android.apps.aicore.aidl.ILLMService;
import com.google.android.apps.aicore.aidl.ISummarizationService;
import com.google.android.apps.aicore.aidl.LegionServiceOptions;

import java.util.Optional;
import java.util.concurrent.ExecutorService;

/**
 * The services of one caller: what runs on the platform's on-device intelligence manager, on this
 * executor and for this caller, plus the Legion services a variant may or may not offer.
 */
public abstract class FeatureService {
    public final Context context;
    public final ExecutorService executor;
    public final Optional mlService;
    private final CallerInfo callerInfo;

    public FeatureService(Context context, ExecutorService executor, Optional mlService, CallerInfo callerInfo) {
        this.context = context;
        this.executor = executor;
        this.mlService = mlService;
        this.callerInfo = callerInfo;
    }

    public final CallerInfo getCallerInfo() {
        return this.callerInfo;
    }

    /** The platform manager that lists features, gives their details and runs requests. */
    public final OnDeviceIntelligenceManager getFeatureClient() {
        return this.context.getSystemService(OnDeviceIntelligenceManager.class);
    }

    public abstract ILLMService getLLMLegionService(AIFeature inferenceRequestParams, LegionServiceOptions legionServiceOptions);

    public abstract ISummarizationService getSummarizationLegionService(AIFeature inferenceRequestParams, LegionServiceOptions legionServiceOptions);
}
