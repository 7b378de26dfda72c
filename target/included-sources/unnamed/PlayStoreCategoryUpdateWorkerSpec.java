package unnamed;

public final class PlayStoreCategoryUpdateWorkerSpec implements Factory<SkipReporter> {
    private final Provider backgroundContextProvider;
    private final Provider sessionProvider;

    public PlayStoreCategoryUpdateWorkerSpec(Provider backgroundContextProvider, Provider sessionProvider) {
        this.backgroundContextProvider = backgroundContextProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final SkipReporter create() {
        // Keeps the order fixed, background context first and session second, because the factory
        // reads the values back by position.
        return new SkipReporter(this.backgroundContextProvider, this.sessionProvider, null, null, null);
    }
}
