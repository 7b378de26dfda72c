package unnamed;

import com.google.common.collect.ImmutableList;

/** A set of disjoint ranges in order: a holds none, b holds all values. */
public final class dfc {
    public static final dfc a = new dfc(ImmutableList.of());
    public static final dfc b = new dfc(ImmutableList.of(ValueRange.a));
    public final ImmutableList ranges;

    public dfc(ImmutableList ranges) {
        this.ranges = ranges;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof dfc && this.ranges.equals(((dfc) o).ranges);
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
