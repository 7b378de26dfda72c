package unnamed;

/** A provider (see BaseProvider) as the worker factories and trackers name it. */
public interface InjectedProvider<T> extends Provider<T> {
}
