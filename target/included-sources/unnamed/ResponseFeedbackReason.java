package unnamed;

/**
 * What the user answered about a suggestion (the response reasons group of a feedback entry). As
 * StatusCode: each constant is its proto number plus 2, 1 stands for UNRECOGNIZED and toIndex
 * gives the proto number.
 */
public final class ResponseFeedbackReason {
    public static final int UNRECOGNIZED = 1;
    public static final int UNSPECIFIED = 2;
    public static final int SEND_AUTOREPLY = 3;
    public static final int NOT_RELEVANT = 4;
    public static final int MISSING_INFO = 5;
    public static final int TOO_LONG = 6;
    public static final int SOMETHING_ELSE = 7;
    public static final int DISPOSITION = 8;

    private ResponseFeedbackReason() {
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
