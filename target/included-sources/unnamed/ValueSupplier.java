package unnamed;

/** A supplier of a value, asked under get() or create() (see Factory). */
public interface ValueSupplier<T> extends Factory<T> {
}
