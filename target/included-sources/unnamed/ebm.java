package unnamed;

/** A provider that builds its value from other providers (see ebq). */
public interface ebm<T> extends Provider<T> {
}
