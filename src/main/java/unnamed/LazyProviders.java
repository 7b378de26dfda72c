package unnamed;

/** Wraps a provider into a memoizing SharedPrefsProvider (see DoubleCheck). */
public final class LazyProviders {
  private LazyProviders() {
  }

  public static <T> SharedPrefsProvider<T> b(javax.inject.Provider<T> provider) {
    return (SharedPrefsProvider<T>) DoubleCheck.lazy(provider);
  }
}
