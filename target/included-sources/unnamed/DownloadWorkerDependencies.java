package unnamed;

/**
 * Returns a new SkipReporter on every get(), holding both providers unresolved.
 */
public final class DownloadWorkerDependencies implements Factory<SkipReporter> {
    private final Provider firstProvider;
    private final Provider secondProvider;

    public DownloadWorkerDependencies(Provider provider, Provider provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final SkipReporter get() {
        return new SkipReporter(this.firstProvider, this.secondProvider);
    }
}
