package unnamed;

/**
 * State of one file's download, as wire number of FileStateEvent plus one. DOWNLOADED ends it;
 * RETRY asks for another attempt; SKIP and ERROR end it without the file.
 */
public final class StateCodes {
    public static final int DOWNLOADED = 1;
    public static final int RETRY = 2;
    public static final int SKIP = 3;
    public static final int ERROR = 4;

    private StateCodes() {
    }

    public static int toNumber(int state) {
        return state - 1;
    }
}
