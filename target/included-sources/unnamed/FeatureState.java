package unnamed;

/**
 * The state of one notification feature: whether it is enabled (its flag and the device locale),
 * whether the platform allows its adjustments, whether its rule is on, and whether its model is
 * ready.
 */
public final class FeatureState {
    public final boolean enabled;
    public final boolean adjustmentsAllowed;
    public final boolean ruleEnabled;
    public final boolean modelReady;

    public FeatureState(boolean enabled, boolean adjustmentsAllowed, boolean ruleEnabled, boolean modelReady) {
        this.enabled = enabled;
        this.adjustmentsAllowed = adjustmentsAllowed;
        this.ruleEnabled = ruleEnabled;
        this.modelReady = modelReady;
    }

    /**
     * A copy with the given values, except where the mask keeps the state's own: bit 1 keeps
     * enabled, bit 2 adjustmentsAllowed, bit 4 ruleEnabled; modelReady is always kept. E.g. mask
     * 13 changes only adjustmentsAllowed.
     */
    public static FeatureState copy$default(FeatureState state, boolean enabled, boolean adjustmentsAllowed, boolean ruleEnabled, int mask) {
        return new FeatureState(
                (mask & 1) != 0 ? state.enabled : enabled,
                (mask & 2) != 0 ? state.adjustmentsAllowed : adjustmentsAllowed,
                (mask & 4) != 0 ? state.ruleEnabled : ruleEnabled,
                state.modelReady);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeatureState)) {
            return false;
        }
        FeatureState other = (FeatureState) o;
        return enabled == other.enabled && adjustmentsAllowed == other.adjustmentsAllowed && ruleEnabled == other.ruleEnabled && modelReady == other.modelReady;
    }

    @Override
    public final int hashCode() {
        return ((Boolean.hashCode(enabled) * 31 + Boolean.hashCode(adjustmentsAllowed)) * 31 + Boolean.hashCode(ruleEnabled)) * 31 + Boolean.hashCode(modelReady);
    }

    @Override
    public final String toString() {
        return "FeatureState(enabled=" + enabled + ", adjustmentsAllowed=" + adjustmentsAllowed + ", ruleEnabled=" + ruleEnabled + ", modelReady=" + modelReady + ")";
    }
}
