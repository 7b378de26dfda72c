package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies one of three transformations chosen by switchId. Cases 0 and 1 map a FeatureState and
 * change it only while the manager's bridge is connected. Any other switchId expects an
 * InitializationState, logs it and pushes it to the summaries controller.
 */
public final class FeatureStateTransform implements Function1 {
    // Selects which of the three transformations this instance applies.
    private final int switchId;
    public final Object target;
    public final boolean allowed;

    public FeatureStateTransform(FeatureStateManagerImpl target, boolean allowed, int switchId) {
        this.switchId = switchId;
        this.target = target;
        this.allowed = allowed;
    }

    public FeatureStateTransform(SummariesSettingsController target, int switchId) {
        this.switchId = switchId;
        this.target = target;
        // The summaries variant ignores allowed, so it is fixed to true.
        this.allowed = true;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.switchId) {
            case 0:
            {
                FeatureState featureState = (FeatureState) value;
                FeatureStateManagerImpl featureStateManagerImpl = (FeatureStateManagerImpl) this.target;
                boolean isAllowed = this.allowed;
                // When the bridge is disconnected, the same instance is returned, so updateState
                // stores no new value.
                return featureStateManagerImpl.bridgeConnected ? FeatureState.copy$default(featureState, false, isAllowed, false, 13) : featureState;
            }
            case 1:
            {
                FeatureState featureState = (FeatureState) value;
                FeatureStateManagerImpl featureStateManagerImpl = (FeatureStateManagerImpl) this.target;
                boolean isAllowed = this.allowed;
                return featureStateManagerImpl.bridgeConnected ? FeatureState.copy$default(featureState, isAllowed, false, false, 14) : featureState;
            }
            default:
            {
                InitializationState state = (InitializationState) value;
                ((LogBuilder2) SummariesSettingsController.LOG.getDebug()).debug("Summary processor: inference feature state changed to %s", state);
                ((SummariesSettingsController) this.target).updateSettingsVisibility(true, state);
                return Unit.INSTANCE;
            }
        }
    }
}
