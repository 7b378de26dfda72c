package unnamed;

public enum ModelAvailability {
    UNAVAILABLE,
    DOWNLOADABLE,
    DOWNLOADING,
    AVAILABLE,
    UNKNOWN;

    static {
        // Registers every constant with CategorySetUtils once, when the enum is first initialized.
        CategorySetUtils.register(values());
    }

    ModelAvailability() {
    }
}
