package unnamed;

/**
 * Granularity values are plain ints from 1 to 3; requireNonZero rejects 0.
 */
public final class Granularity {
    public static final int DATE_TIME;
    public static final int DATE_ONLY;
    public static final int TIME_ONLY;
    private static final int[] ALL;

    static {
        DATE_TIME = 1;
        DATE_ONLY = 2;
        TIME_ONLY = 3;
        ALL = new int[]{DATE_TIME, DATE_ONLY, TIME_ONLY};
    }

    public static String name(int granularity) {
        if (granularity == 1) {
            return "DATE_TIME";
        }
        if (granularity == 2) {
            return "DATE_ONLY";
        }
        if (granularity == 3) {
            return "TIME_ONLY";
        }
        // Any value outside 1 to 3, including 0, gives the string "null".
        return "null";
    }

    /** The same as name, under the name some callers use. */
    public static String nameOf(int granularity) {
        return name(granularity);
    }

    public static int requireNonZero(int granularity) {
        if (granularity != 0) {
            return granularity;
        }
        // throw null raises a NullPointerException for 0.
        throw null;
    }

    public static int[] values() {
        // Returns a new array on each call, so callers may change it.
        return new int[]{DATE_TIME, DATE_ONLY, TIME_ONLY};
    }
}
