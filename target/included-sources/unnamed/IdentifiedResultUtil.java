package unnamed;

/**
 * The result of looking for something in a notification (an OTP, a harmful conversation) as the
 * int the metadata and the suggestions provider carry: 0 not checked, 1 NOT_FOUND, 2 FOUND. A
 * found result is an identified one.
 */
public final class IdentifiedResultUtil {
    public static final int NOT_FOUND = 1;
    public static final int FOUND = 2;
    public static final int IDENTIFIED = FOUND;

    private IdentifiedResultUtil() {
    }

    public static int hashOf(int identifiedResult) {
        return Integer.hashCode(identifiedResult);
    }

    public static int hash(int identifiedResult) {
        return hashOf(identifiedResult);
    }

    /** The result's name, e.g. "FOUND"; 0 and unknown values give "UNKNOWN". */
    public static String nameOf(int identifiedResult) {
        switch (identifiedResult) {
            case NOT_FOUND:
                return "NOT_FOUND";
            case FOUND:
                return "FOUND";
            default:
                return "UNKNOWN";
        }
    }

    public static String describe(int identifiedResult) {
        return nameOf(identifiedResult);
    }
}
