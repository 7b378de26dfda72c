package unnamed;

public final class ContextHolder {
    /**
     * Variant 4: each create() returns a new ModelClientFactory(0), like variant 0.
     */
    public static final ProviderFactory2 provider = new ProviderFactory2(4);
}
