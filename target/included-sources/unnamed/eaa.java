package unnamed;

/** A provider (see ebq) as the Kotlin inference code names it. */
public interface eaa<T> extends Provider<T> {
}
