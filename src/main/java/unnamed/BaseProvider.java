package unnamed;

/**
 * Hands out a value on demand; the root of the project's providers. Callers ask under a() and under
 * get(): each defaults to the other, so an implementation overrides one of them.
 */
public interface BaseProvider<T> extends javax.inject.Provider<T> {

  default T a() {
    return get();
  }

  @Override
  default T get() {
    return a();
  }
}
