/*
 * Provider whose a() wraps the one stored BaseProvider in a new RepositoryProviderHolder on every
 * call.
 */
package unnamed;

public final class CalendarCacheWorkerProvider implements DependentProvider {
    private final BaseProvider dependency;

    public CalendarCacheWorkerProvider(BaseProvider dependency) {
        this.dependency = dependency;
    }

    @Override
    public final RepositoryProviderHolder a() {
        return new RepositoryProviderHolder(dependency);
    }
}
