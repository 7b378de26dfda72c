package unnamed;

public final class BackgroundExecutorHolder {
    /**
     * A single shared factory, created once when the class loads.
     */
    public static final ProviderFactory2 BACKGROUND_EXECUTOR = new ProviderFactory2(6);
}
