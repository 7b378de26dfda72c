package unnamed;

import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes ordinal() values; appending keeps existing ordinals.
 */
public enum ModelType {
    CLASSIFICATION_TYPE,
    MODEL_VERIFICATION_TYPE;

    private ModelType() {
    }

    static {
        EnumEntriesKt.enumEntries(ModelType.values());
    }
}
