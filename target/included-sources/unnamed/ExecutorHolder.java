package unnamed;

public final class ExecutorHolder {
    /**
     * Variant 0: create() returns a new ModelClientFactory(0) on each call.
     */
    public static final ProviderFactory2 provider = new ProviderFactory2(0);
}
