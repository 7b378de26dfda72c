package unnamed;

/** A Holder that is also a Kotlin Lazy: its value is made on the first get() and kept. */
public interface Lazy<T> extends Holder<T>, kotlin.Lazy<T> {

  @Override
  default T getValue() {
    return get();
  }
}
