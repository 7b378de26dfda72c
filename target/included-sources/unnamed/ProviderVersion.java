package unnamed;

/** The version an inference provider reports. */
public final class ProviderVersion {
    public static final int CURRENT = 1;

    private ProviderVersion() {
    }
}
