package unnamed;

public final class ExecutorHolder2 {
    /**
     * A single shared factory, created once when the class loads.
     */
    public static final ProviderFactory2 LIGHTWEIGHT_EXECUTOR = new ProviderFactory2(5);
}
