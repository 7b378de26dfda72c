package unnamed;

/**
 * Why feedback on a suggestion was asked for (the requested reasons group of a feedback entry). As
 * StatusCode: each constant is its proto number plus 2, 1 stands for UNRECOGNIZED and toIndex
 * gives the proto number.
 */
public final class RequestedFeedbackReason {
    public static final int UNRECOGNIZED = 1;
    public static final int UNSPECIFIED = 2;
    public static final int STANDARD = 3;
    public static final int INTERRUPTIVE = 4;
    public static final int NOISY = 5;
    public static final int UNRELATED = 6;

    private RequestedFeedbackReason() {
    }

    /** 0 throws NullPointerException and UNRECOGNIZED has no number. */
    public static int toIndex(int value) {
        if (value == 0) {
            throw null;
        }
        if (value == UNRECOGNIZED) {
            return EnumNumbers.unrecognized();
        }
        return value - 2;
    }
}
