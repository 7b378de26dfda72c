package unnamed;

/** A downloaded file could not be taken into its group. */
public final class ProcessingException extends Exception {

    public ProcessingException(String message) {
        super(message);
    }
}
