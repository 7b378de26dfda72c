/*
 * Equality, hash code and text of a set all come from its list of ranges, so two sets built from
 * equal lists are equal and hash alike.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** A set of disjoint ranges in order: a holds none, b holds all values. */
public final class RangeSet {
    public static final RangeSet a = new RangeSet(ImmutableList.of());
    public static final RangeSet b = new RangeSet(ImmutableList.of(ValueRange.a));
    public final ImmutableList ranges;

    public RangeSet(ImmutableList ranges) {
        // The list is kept as given; nothing here checks that its ranges are sorted or disjoint.
        this.ranges = ranges;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof RangeSet && this.ranges.equals(((RangeSet) o).ranges);
    }

    @Override
    public final int hashCode() {
        return this.ranges.hashCode();
    }

    @Override
    public final String toString() {
        return this.ranges.toString();
    }
}
