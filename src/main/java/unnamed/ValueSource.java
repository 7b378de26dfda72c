package unnamed;

/** A provider (see BaseProvider) as the worker factories read their specs' values. */
public interface ValueSource<T> extends Provider<T> {
}
