package unnamed;

/** Wraps a provider into a memoizing SharedPrefsProvider (see DoubleCheck). */
public final class HolderUtils {
  private HolderUtils() {
  }

  public static <T> SharedPrefsProvider<T> wrap(javax.inject.Provider<T> provider) {
    return LazyProviders.b(provider);
  }
}
