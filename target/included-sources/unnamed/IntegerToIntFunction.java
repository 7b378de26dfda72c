package unnamed;

import java.util.function.ToIntFunction;

/**
 * Unboxes Integer map keys for summing; a null element throws NullPointerException.
 */
public final class IntegerToIntFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((Integer) obj).intValue();
    }
}
