package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Rules in the order in which the features' adjustments are merged.
 */
public final class AdjustmentRules {
    /**
     * Feature 4 is the only kind 2 rule, so its actions or importance end the primary merge.
     */
    public static final ImmutableList PRIMARY_RULES = ImmutableList.of(
            new ChipRule(4, 2),
            new ChipRule(3, 1),
            new ChipRule(5, 1),
            new ChipRule(2, 1),
            new ChipRule(1, 1));
    public static final ImmutableList SECONDARY_RULES = ImmutableList.of(
            new ChipRule(3, 1),
            new ChipRule(5, 1),
            new ChipRule(2, 1),
            new ChipRule(1, 1));
}
