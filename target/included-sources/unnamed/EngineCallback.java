package unnamed;

import com.google.android.apps.aicore.aidl.AiCoreException;
import com.google.android.apps.aicore.aidl.IPrepareInferenceEngineCallback$Stub;

/**
 * Completes the prepare future: with null once the engine is ready, or with an AnalysisException
 * carrying the error (type 3 for a bare code, the exception's own type otherwise).
 */
public final class EngineCallback extends IPrepareInferenceEngineCallback$Stub {
    private final ResultCallback callback;

    public EngineCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPreparationSuccess() {
        this.callback.set(null);
    }

    @Override
    public final void onPreparationFailure(int errorCode) {
        this.callback.setException(new AnalysisException(3, errorCode, "Failed to prepare inference engine.", null));
    }

    @Override
    public final void onPreparationFailure2(AiCoreException e) {
        this.callback.setException(new AnalysisException(e.getErrorType(), e.getErrorCode(), e.getMessage(), e));
    }
}
