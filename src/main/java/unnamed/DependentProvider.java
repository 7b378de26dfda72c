package unnamed;

/** A provider that builds its value from other providers (see BaseProvider). */
public interface DependentProvider<T> extends Provider<T> {
}
