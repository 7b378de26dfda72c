package unnamed;

/** What ProviderFactory2 gives for its id 18 and for an id it has no case for. */
public final class DefaultComponent {
}
