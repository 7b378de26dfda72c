package unnamed;

/**
 * Checked exception carrying only an int code; message and cause stay null.
 */
public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(int code) {
        this.code = code;
    }
}
