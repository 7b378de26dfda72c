package unnamed;

/** Results a classifier reports for a notification it could not, or did not yet, classify. */
public final class ResultCodes {
    /** The notification may be classified. */
    public static final int ELIGIBLE = 1;
    /** The classifier was unavailable or failed. */
    public static final int ERROR = 2;

    private ResultCodes() {
    }
}
