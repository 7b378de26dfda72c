package unnamed;

/** Priorities the inference providers report to the client. */
public final class ProviderPriority {
    /** The notification classification provider. */
    public static final int CLASSIFICATION = 0;

    private ProviderPriority() {
    }
}
