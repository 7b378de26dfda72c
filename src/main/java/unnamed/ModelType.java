package unnamed;

/**
 * Declaration order fixes ordinal() values; appending keeps existing ordinals.
 */
public enum ModelType {
    CLASSIFICATION_TYPE,
    MODEL_VERIFICATION_TYPE;

    private ModelType() {
    }

    static {
        dvr.n(ModelType.values());
    }
}
