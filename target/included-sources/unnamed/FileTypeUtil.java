package unnamed;

/**
 * The file type of a file group (CategoryPredicate's case 6). No value is named in the code, so
 * every number above 0 (the unset value) is one; an unset type becomes DEFAULT_TYPE.
 */
public final class FileTypeUtil {
    public static final int DEFAULT_TYPE = 1;

    private FileTypeUtil() {
    }

    /** Returns the value of a number, or 0 when the number is no value. */
    public static int forNumber(int number) {
        return number > 0 ? number : 0;
    }

    public static int fromNumber(int number) {
        return forNumber(number);
    }
}
