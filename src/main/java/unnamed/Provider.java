package unnamed;

/**
 * A provider (see BaseProvider) under the name the factories use for their slots. The other provider names
 * (DependentProvider, InjectedProvider, Factory, Holder, ...) extend this one, so any provider fits any slot and cast.
 */
public interface Provider<T> extends BaseProvider<T> {
}
