package unnamed;

/**
 * A cut between values, the bound of a range: just below or just above an endpoint, or below or
 * above every value.
 */
public final class RangeCut {
    public static final RangeCut BELOW_ALL = new RangeCut(null, false, -1);
    public static final RangeCut ABOVE_ALL = new RangeCut(null, true, 1);
    private final Comparable endpoint;
    private final boolean above;
    private final int infinity;

    private RangeCut(Comparable endpoint, boolean above, int infinity) {
        this.endpoint = endpoint;
        this.above = above;
        this.infinity = infinity;
    }

    public static RangeCut belowValue(Comparable endpoint) {
        return new RangeCut(endpoint, false, 0);
    }

    public static RangeCut aboveValue(Comparable endpoint) {
        return new RangeCut(endpoint, true, 0);
    }

    /** Compares the cuts: negative when this one lies before the other, 0 when they are the same. */
    public final int a(RangeCut other) {
        if (this.infinity != 0 || other.infinity != 0) {
            return Integer.compare(this.infinity, other.infinity);
        }
        int result = this.endpoint.compareTo(other.endpoint);
        return result != 0 ? result : Boolean.compare(this.above, other.above);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof RangeCut && a((RangeCut) o) == 0;
    }

    @Override
    public final int hashCode() {
        return this.infinity != 0 ? this.infinity : this.endpoint.hashCode() * 2 + (this.above ? 1 : 0);
    }

    @Override
    public final String toString() {
        if (this.infinity != 0) {
            return this.infinity < 0 ? "-\u221e" : "+\u221e";
        }
        return (this.above ? "\\" : "/") + this.endpoint;
    }
}
