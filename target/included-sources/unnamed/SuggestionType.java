package unnamed;

/**
 * The kind of suggestion a feedback entry is about. As StatusCode: each constant is its proto
 * number plus 2, 1 stands for UNRECOGNIZED and toIndex gives the proto number.
 */
public final class SuggestionType {
    public static final int UNRECOGNIZED = 1;
    public static final int UNSPECIFIED = 2;
    public static final int TEXT_REPLY = 3;
    public static final int CONTEXTUAL_ACTION = 4;

    private SuggestionType() {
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
