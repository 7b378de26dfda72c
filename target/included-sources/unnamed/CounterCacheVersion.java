package unnamed;

/** Holds the loader of the counter cache version's native library (ConstantSupplier type 9). */
public final class CounterCacheVersion {
  public static final ValueSupplier loader = new ConstantSupplier(9);

  private CounterCacheVersion() {
  }
}
