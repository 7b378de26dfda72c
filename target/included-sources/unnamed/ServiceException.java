package unnamed;

/**
 * No message is set, so errorCode is the only detail this exception carries.
 */
public final class ServiceException extends Exception {
    public final ErrorCode3 errorCode;

    public ServiceException(ErrorCode3 errorCode3) {
        this.errorCode = errorCode3;
    }
}
