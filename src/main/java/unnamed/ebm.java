package unnamed;

/** A provider that builds its value from other providers (see BaseProvider). */
public interface ebm<T> extends Provider<T> {
}
