package unnamed;

/** What ProviderFactory gives for an id it has no case for. */
public final class DefaultBinding {
}
