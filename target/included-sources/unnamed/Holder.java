package unnamed;

/** A value handed out on demand, made at most once (see Holders). */
public interface Holder<T> extends Provider<T> {

  @Override
  T get();

  /** The same as get(), under the short name some callers use. */
  @Override
  default T a() {
    return get();
  }
}
