package unnamed;

public final class BackgroundExecutorHolder {
    /**
     * A single shared factory, created once when the class loads.
     */
    public static final ProviderFactory2 BACKGROUND_EXECUTOR = new ProviderFactory2(6);
    /** The shared background executor, made with this class. */
    public static final com.google.common.util.concurrent.ListeningScheduledExecutorService executor = AppExecutors.newPool("Background", 2);
}
