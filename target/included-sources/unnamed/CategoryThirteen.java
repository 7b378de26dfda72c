package unnamed;

/**
 * A proto enum that only CategoryPredicate names; no value of it is named in the code, so every
 * number above 0 (the unset value) is one.
 */
public final class CategoryThirteen {
    private CategoryThirteen() {
    }

    /** Returns the value of a number, or 0 when the number is no value. */
    public static int forNumber(int number) {
        return number > 0 ? number : 0;
    }
}
