package unnamed;

public final class ComponentProviderHolder {
    /**
     * Variant 1: each create() call builds a new InMemoryModelStore.
     */
    public static final ProviderFactory2 provider = new ProviderFactory2(1);
}
