package unnamed;

/**
 * The importance of a notification's channel as the feedback content reports it. As StatusCode: each constant is its
 * proto number plus 2, 1 stands for UNRECOGNIZED and getNumber gives the proto number.
 */
public final class ImportanceCodes {
    public static final int UNRECOGNIZED = 1;
    public static final int UNSPECIFIED = 2;
    public static final int CODE_1 = 3;
    public static final int CODE_2 = 4;
    public static final int CODE_3 = 5;
    public static final int CODE_4 = 6;
    public static final int CODE_5 = 7;

    private ImportanceCodes() {
    }

    /** 0 throws NullPointerException and UNRECOGNIZED has no number. */
    public static int getNumber(int value) {
        if (value == 0) {
            throw null;
        }
        if (value == UNRECOGNIZED) {
            return EnumNumbers.unrecognized();
        }
        return value - 2;
    }
}
