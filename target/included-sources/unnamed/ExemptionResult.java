package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ExemptionResult {
    public final boolean isExempted;
    public final PredictionSource exemptedMethod;
    public final Map executionTime;

    public ExemptionResult(boolean isExempted, PredictionSource exemptedMethod, Map executionTime) {
        this.isExempted = isExempted;
        this.exemptedMethod = exemptedMethod;
        // The map is stored as passed, not copied, so later changes to it alter equals and
        // hashCode.
        this.executionTime = executionTime;
    }

    /** The exemption method, as the notification classifier reads it. */
    public final PredictionSource getMethod() {
        return this.exemptedMethod;
    }

    /** The milliseconds each exemption check took, by check name. */
    public final Map<String, Long> getExecutionDetails() {
        return this.executionTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExemptionResult) || this.isExempted != ((ExemptionResult) o).isExempted || this.exemptedMethod != ((ExemptionResult) o).exemptedMethod || !Intrinsics.areEqual(this.executionTime, ((ExemptionResult) o).executionTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // exemptedMethod and executionTime are dereferenced, so both must be non-null. The result
        // is (hashBoolean(isExempted)*31 + method hash)*31 + map hash.
        int result = (HashUtil.hashBoolean(this.isExempted) * 31 + this.exemptedMethod.hashCode()) * 31;
        return this.executionTime.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ExemptionResult(isExempted=" + this.isExempted + ", exemptedMethod=" + this.exemptedMethod + ", executionTime=" + this.executionTime + ')';
    }
}
