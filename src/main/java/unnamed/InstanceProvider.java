package unnamed;

/** A provider of one fixed instance, kept in the field a. */
public final class InstanceProvider<T> implements Provider<T> {
  public final T a;

  public InstanceProvider(T a) {
    this.a = a;
  }

  @Override
  public T get() {
    return a;
  }
}
