package unnamed;

import kotlin.jvm.functions.Function1;

/** Maps a FeatureState to the same state with modelReady set to the given value. */
public final class LocaleStateUpdate implements Function1 {
    private final boolean modelReady;

    public LocaleStateUpdate(boolean modelReady) {
        this.modelReady = modelReady;
    }

    @Override
    public final Object invoke(Object value) {
        FeatureState state = (FeatureState) value;
        return new FeatureState(state.enabled, state.adjustmentsAllowed, state.ruleEnabled, this.modelReady);
    }
}
