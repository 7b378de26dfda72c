package unnamed;

import android.app.ondeviceintelligence.FeatureDetails;
import android.app.ondeviceintelligence.OnDeviceIntelligenceException;
import android.os.OutcomeReceiver;

/**
 * Completes a future with the details of a feature (kind 1, the only kind used), or with the
 * failure as an inference AnalysisException. owner is the FeatureService whose manager is asked.
 */
public final class DetailsCallback implements OutcomeReceiver<FeatureDetails, OnDeviceIntelligenceException> {
    public final Object owner;
    private final ResultCallback callback;
    private final int kind;

    public DetailsCallback(Object owner, ResultCallback callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onResult(FeatureDetails details) {
        this.callback.set(details);
    }

    @Override
    public final void onError(OnDeviceIntelligenceException e) {
        this.callback.setException(new AnalysisException(2, DispatchUtil.errorCodeOf(e), e.getMessage(), e));
    }
}
