package unnamed;

/** The storage module backed by the Context's files (DependencyProvider 4). */
public final class ContextProvider implements ProviderModule {
  public final MatchGroups storage;

  public ContextProvider(MatchGroups storage) {
    this.storage = storage;
  }
}
