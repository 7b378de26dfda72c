package unnamed;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultBundleResult {
    public final LinkedHashSet defaultBundle;
    public final DecisionReason decisionReason;

    /**
     * Neither argument is checked, but hashCode dereferences both, so both must be non-null.
     */
    public DefaultBundleResult(LinkedHashSet linkedHashSet, DecisionReason decisionReason) {
        this.defaultBundle = linkedHashSet;
        this.decisionReason = decisionReason;
    }

    /**
     * Bundles compare as sets, so the same elements in a different insertion order still count as
     * equal.
     */
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof DefaultBundleResult)
                && Intrinsics.areEqual(this.defaultBundle, ((DefaultBundleResult) obj).defaultBundle)
                && this.decisionReason == ((DefaultBundleResult) obj).decisionReason);
    }

    public final int hashCode() {
        return (this.defaultBundle.hashCode() * 31)
                + this.decisionReason.hashCode();
    }

    public final String toString() {
        return "DefaultBundleResult(defaultBundle=" + this.defaultBundle
                + ", decisionReason=" + this.decisionReason + ")";
    }
}
