package unnamed;

public final class StatusCode {

    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int ONE = 1;
    private static final int[] VALUES = new int[5];

    static {
        VALUES[0] = TWO;
        VALUES[1] = THREE;
        VALUES[2] = FOUR;
        VALUES[3] = FIVE;
        VALUES[4] = ONE;
    }

    /**
     * 0 throws NullPointerException and ONE maps to the unrecognized number. Other codes shift
     * down by 2, for example FIVE (5) becomes 3.
     */
    public static int toIndex(int mode) {
        if (mode == 0) {
            throw null;
        }
        if (mode == ONE) {
            return EnumNumbers.unrecognized();
        }
        return mode - 2;
    }

    public static int[] values() {
        // Returns a copy so callers cannot change the shared table.
        return VALUES.clone();
    }
}
