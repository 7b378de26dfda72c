package unnamed;

/** A downloaded file could not be stored. */
public final class StorageException extends Exception {

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
