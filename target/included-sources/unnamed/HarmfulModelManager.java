package unnamed;

/** Constants of the harmful-conversation model. */
public final class HarmfulModelManager {
    /** The rule a decision falls back to. */
    public static final int DEFAULT = 0;

    private HarmfulModelManager() {
    }
}
