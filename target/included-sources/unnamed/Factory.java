package unnamed;

/**
 * A provider that builds its value; implementations override one of a(), get() and create(), and
 * the other two reach it.
 */
public interface Factory<T> extends Provider<T> {

  @Override
  default T a() {
    return create();
  }

  default T create() {
    return get();
  }
}
