package unnamed;

import java.util.List;

/** The ranges (ValueRange) a range set is built from; they are sorted in place when it is built. */
public final class RangeSetInput {
    public final List ranges_;

    public RangeSetInput(List ranges) {
        this.ranges_ = ranges;
    }
}
