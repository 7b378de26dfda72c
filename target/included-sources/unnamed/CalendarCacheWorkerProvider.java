package unnamed;

public final class CalendarCacheWorkerProvider implements ebm {
    private final ebq dependency;

    public CalendarCacheWorkerProvider(ebq dependency) {
        this.dependency = dependency;
    }

    @Override
    public final RepositoryProviderHolder a() {
        // Builds a new holder around the same dependency on every call.
        return new RepositoryProviderHolder(dependency);
    }
}
