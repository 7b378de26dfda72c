package unnamed;

/** Suppliers of fixed values. */
public final class ValueSuppliers {
  private ValueSuppliers() {
  }

  /** A supplier that always gives value. */
  public static <T> ValueSupplier<T> of(T value) {
    return new ValueSupplier<T>() {
      @Override
      public T get() {
        return value;
      }
    };
  }

  /** A supplier that asks the Guava supplier on each get(). */
  public static <T> ValueSupplier<T> lazy(com.google.common.base.Supplier<T> supplier) {
    return new ValueSupplier<T>() {
      @Override
      public T get() {
        return supplier.get();
      }
    };
  }
}
