package unnamed;

/**
 * Checked exception built from a ModelAvailability; message and cause stay null.
 */
public final class ModelStatusException extends Exception {
    public ModelStatusException(ModelAvailability modelAvailability) {
        super();
    }
}
