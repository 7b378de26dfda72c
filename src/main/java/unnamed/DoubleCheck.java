package unnamed;

/**
 * Asks its provider once, on the first get(), under a lock, and keeps the value (null included)
 * for every later call. It answers to every provider name, so it fits any slot a caller casts.
 */
public final class DoubleCheck<T>
    implements SharedPrefsProvider<T>, ValueSource<T>, InjectedProvider<T>, eaa<T>, DependentProvider<T>, LazyValue {
  private javax.inject.Provider<T> provider;
  private volatile boolean made;
  private T value;

  DoubleCheck(javax.inject.Provider<T> provider) {
    if (provider == null) {
      throw new NullPointerException("provider");
    }
    this.provider = provider;
  }

  /** A provider that already is a DoubleCheck is returned as it is. */
  @SuppressWarnings("unchecked")
  public static <T> DoubleCheck<T> provider(javax.inject.Provider<T> provider) {
    return provider instanceof DoubleCheck ? (DoubleCheck<T>) provider : new DoubleCheck<>(provider);
  }

  public static <T> Lazy<T> lazy(javax.inject.Provider<T> provider) {
    return provider(provider);
  }

  @Override
  public T get() {
    if (!made) {
      synchronized (this) {
        if (!made) {
          value = provider.get();
          made = true;
          // The provider is not needed any more.
          provider = null;
        }
      }
    }
    return value;
  }

  @Override
  public T a() {
    return get();
  }

  /** As a LazyValue (the feedback screen's session factories): the same as get(). */
  @Override
  public Object compute() {
    return get();
  }

  @Override
  public boolean isInitialized() {
    return made;
  }
}
