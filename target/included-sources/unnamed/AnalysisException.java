package unnamed;

/**
 * A failed AICore call as the client reports it: the error type (1 and 3 connection-side, 2
 * inference, 4 availability), the error code and a message.
 */
public final class AnalysisException extends Exception {
    public final int errorType;
    public final int errorCode;

    public AnalysisException(int errorType, int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
        this.errorCode = errorCode;
    }

    public int getErrorType() {
        return errorType;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
