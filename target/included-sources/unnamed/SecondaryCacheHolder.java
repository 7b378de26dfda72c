package unnamed;

public final class SecondaryCacheHolder {
    /**
     * A single instance, created once when the class initializes.
     */
    public static final ProviderFactory secondaryCache = new ProviderFactory(4);
}
