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
    return new Holder<T>() {
      private volatile boolean made;
      private T value;

      @Override
      public T get() {
        if (!made) {
          synchronized (this) {
            if (!made) {
              value = provider.get();
              made = true;
            }
          }
        }
        return value;
      }
    };
  }

  /** A provider that already is a Holder is returned as it is; the provider is not asked here. */
  @SuppressWarnings("unchecked")
  public static <T> Holder<T> unwrap(Provider<T> provider) {
    return provider instanceof Holder ? (Holder<T>) provider : of(provider);
  }
}
