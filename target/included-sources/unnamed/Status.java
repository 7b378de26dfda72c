package unnamed;

/**
 * Status of a stored file group. The constants are the wire numbers of DataFileGroupInternal
 * plus one, so 0 stays free for an unknown number: DEFAULT (wire 0) is a group still to be
 * downloaded, DOWNLOADED (wire 1) one whose files are all stored.
 */
public final class Status {
    public static final int DEFAULT = 1;
    public static final int DOWNLOADED = 2;

    private Status() {
    }

    /** The constant of a wire number, or 0 for an unknown number. */
    public static int forNumber(int number) {
        switch (number) {
            case 0:
                return DEFAULT;
            case 1:
                return DOWNLOADED;
            default:
                return 0;
        }
    }

    public static int toNumber(int status) {
        return status - 1;
    }
}
