package unnamed;

import java.util.Comparator;

/** Orders ranges by their lower cut, then by their upper cut. */
public final class RangeOrder {
    public static final Comparator<ValueRange> a = (first, second) -> {
        int lower = first.b.a(second.b);
        return lower != 0 ? lower : first.c.a(second.c);
    };

    private RangeOrder() {
    }
}
