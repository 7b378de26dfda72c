package unnamed;

/** A provider of one fixed instance, kept in the field a. */
public final class ebn<T> implements Provider<T> {
  public final T a;

  public ebn(T a) {
    this.a = a;
  }

  @Override
  public T get() {
    return a;
  }
}
