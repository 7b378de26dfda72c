package unnamed;

/** A range of values between two cuts: b the lower, c the upper; a is the range of all values. */
public final class ValueRange {
    public static final ValueRange a = new ValueRange(RangeCut.BELOW_ALL, RangeCut.ABOVE_ALL);
    public final RangeCut b;
    public final RangeCut c;

    public ValueRange(RangeCut lower, RangeCut upper) {
        this.b = lower;
        this.c = upper;
    }

    /** True when the range holds no value (its cuts are the same). */
    public final boolean a() {
        return this.b.equals(this.c);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ValueRange && this.b.equals(((ValueRange) o).b) && this.c.equals(((ValueRange) o).c);
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode() * 31 + this.c.hashCode();
    }

    @Override
    public final String toString() {
        return this.b + ".." + this.c;
    }
}
