package unnamed;

import javax.inject.Provider;

/** Wraps providers into Holders that ask the provider once, on the first get(). */
public final class Holders {

  private Holders() {
  }

  public static <T> Holder<T> of(Provider<T> provider) {
    if (provider == null) {
      throw new NullPointerException("provider");
    }
    return DoubleCheck.lazy(provider);
  }

  /** A provider that already is a Holder is returned as it is; the provider is not asked here. */
  @SuppressWarnings("unchecked")
  public static <T> Holder<T> unwrap(Provider<T> provider) {
    return provider instanceof Holder ? (Holder<T>) provider : of(provider);
  }
}
