package unnamed;

/** Defaults of the LLM requests a client builds. */
public final class InferenceConstants {
    /** The value a request field takes when the client leaves it unset. */
    public static final int DEFAULT_VALUE = 0;

    private InferenceConstants() {
    }
}
