package unnamed;

public final class ServiceProviderHolder {
    /**
     * Variant 2: each create() returns a new ModelClientFactory(0), as variants 0, 3 and 4 do.
     */
    public static final ProviderFactory2 provider = new ProviderFactory2(2);
}
