package unnamed;

/**
 * A feature and how its adjustment is merged.
 */
final class ChipRule {

    /**
     * The feature number; the adjustment maps are keyed by this value minus one.
     */
    public final int feature;

    /**
     * Rules of kind 2 end the merge once their feature has a value.
     */
    public final int kind;

    /**
     * Values are not checked; feature 0 would map to key minus one.
     */
    public ChipRule(int feature, int kind) {
        this.feature = feature;
        this.kind = kind;
    }
}
