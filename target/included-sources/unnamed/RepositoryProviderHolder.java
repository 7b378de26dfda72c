package unnamed;

/** The provider of the calendar cache repository a CalendarCacheWorkerFactory reads. */
public final class RepositoryProviderHolder {
  public final ebq repositoryProvider;

  public RepositoryProviderHolder(ebq repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
}
