package unnamed;

import com.google.android.apps.aicore.aidl.AiCoreException;
import com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback$Stub;

/**
 * Only logs the preparation outcome. Success or failure is not passed on to any caller.
 */
public final class InferenceEnginePrepareCallback extends IPrepareInferenceEngineCallback$Stub {
    public InferenceEnginePrepareCallback() {
    }

    @Override
    public final void onPreparationFailure(int i) {
        ((Logger3) AstreaSummaryGenerator.logger.atWarning()).log("AICore Model init failed with error code %d.", i);
    }

    @Override
    public final void onPreparationFailure2(AiCoreException aiCoreException) {
        // A null exception is logged as code 0.
        onPreparationFailure(aiCoreException != null ? aiCoreException.getErrorCode() : 0);
    }

    @Override
    public final void onPreparationSuccess() {
        ((Logger3) AstreaSummaryGenerator.logger.atInfo()).log("AICore Model init succeeded.");
    }
}
