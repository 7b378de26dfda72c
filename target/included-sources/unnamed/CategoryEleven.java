package unnamed;

/**
 * A proto enum that only CategoryPredicate names; no value of it is named in the code, so every
 * number from 0 on is one.
 */
public final class CategoryEleven {
    public final int number;

    private CategoryEleven(int number) {
        this.number = number;
    }

    /** Returns the value of a number, or null when the number is no value. */
    public static CategoryEleven forNumber(int number) {
        return number >= 0 ? new CategoryEleven(number) : null;
    }
}
