package unnamed;

/**
 * Maps a classification failure back to its ModelError: the classifiers throw exceptions whose
 * message is a ModelError's message.
 */
public final class ModelErrorMapper {
    private ModelErrorMapper() {
    }

    /** The error whose message the throwable carries; any other throwable is ERROR_UNSPECIFIED. */
    public static ModelError fromThrowable(Throwable throwable) {
        String message = throwable.getMessage();
        for (ModelError error : ModelError.values()) {
            if (error.message.equals(message)) {
                return error;
            }
        }
        return ModelError.ERROR_UNSPECIFIED;
    }
}
