package unnamed;

public final class PrimaryCacheHolder {
    /**
     * A single instance, created once when the class initializes.
     */
    public static final ProviderFactory primaryCache = new ProviderFactory(3);
}
