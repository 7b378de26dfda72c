package unnamed;

/**
 * The options of the summary feedback card, in the order they are offered. As StatusCode: each
 * constant is its proto number plus 2, 1 stands for UNRECOGNIZED and encode gives the proto number.
 */
public final class CountValues {
    public static final int UNRECOGNIZED = 1;
    public static final int UNSPECIFIED = 2;
    public static final int FIRST_OPTION = 3;
    public static final int SECOND_OPTION = 4;
    public static final int THIRD_OPTION = 5;
    public static final int FOURTH_OPTION = 6;
    public static final int FIFTH_OPTION = 7;

    private CountValues() {
    }

    /** 0 throws NullPointerException and UNRECOGNIZED has no number. */
    public static int encode(int value) {
        if (value == 0) {
            throw null;
        }
        if (value == UNRECOGNIZED) {
            return EnumNumbers.unrecognized();
        }
        return value - 2;
    }
}
