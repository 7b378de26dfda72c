package unnamed;

public final class PwmUpdateDataWorkerSpec implements Factory<SkipReporter> {
    private final Provider contactSourceProvider;
    private final Provider backgroundContextProvider;

    public PwmUpdateDataWorkerSpec(Provider contactSourceProvider, Provider backgroundContextProvider) {
        this.contactSourceProvider = contactSourceProvider;
        this.backgroundContextProvider = backgroundContextProvider;
    }

    @Override
    public final SkipReporter create() {
        // Keeps the order fixed, contact source first and background context second, because the
        // factory reads the values back by position.
        return new SkipReporter(this.contactSourceProvider, this.backgroundContextProvider, null, null);
    }
}
