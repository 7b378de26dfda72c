package unnamed;

/** The provider of the calendar cache repository a CalendarCacheWorkerFactory reads. */
public final class RepositoryProviderHolder {
  public final BaseProvider repositoryProvider;

  public RepositoryProviderHolder(BaseProvider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }
}
