package unnamed;

/** A provider (see ebq) as the worker factories read their specs' values. */
public interface ValueSource<T> extends Provider<T> {
}
