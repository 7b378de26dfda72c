package unnamed;

/**
 * Names an inference feature (CLASSIFICATION, NAIH for highlights, SUMMARIES) and, on the
 * classification path, the kind of model that serves it (CPU, TPU, PQRNN). typeName is the name
 * the model config uses as its variant, e.g. "cpu".
 */
public enum InferenceType {
    UNKNOWN("unknown"),
    CPU("cpu"),
    TPU("tpu"),
    PQRNN("pqrnn"),
    CLASSIFICATION("classification"),
    NAIH("naih"),
    SUMMARIES("summaries");

    public final String typeName;

    InferenceType(String typeName) {
        this.typeName = typeName;
    }

    /** The model kind named by a config variant; an unknown or missing variant gives UNKNOWN. */
    public static InferenceType fromVariant(String variant) {
        for (InferenceType type : values()) {
            if (type.typeName.equals(variant)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
