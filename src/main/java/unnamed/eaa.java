package unnamed;

/** A provider (see BaseProvider) as the Kotlin inference code names it. */
public interface eaa<T> extends Provider<T> {
}
