package unnamed;

/** A module of the client's storage: the context-backed one or the list one (DependencyProvider 4). */
public interface ProviderModule {
}
