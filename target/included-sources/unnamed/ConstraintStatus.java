package unnamed;

/** A work constraint that is not met, with the stop reason of the work (7: network constraint). */
public final class ConstraintStatus {
    public final int reason;

    public ConstraintStatus(int reason) {
        this.reason = reason;
    }
}
