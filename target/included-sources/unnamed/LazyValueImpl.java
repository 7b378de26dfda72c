package unnamed;

import java.util.function.Supplier;

/** A LazyValue that asks its supplier on every call, e.g. for a clock reading. */
public final class LazyValueImpl implements LazyValue {
  private final Supplier<Object> supplier;

  public LazyValueImpl(Supplier<Object> supplier) {
    this.supplier = supplier;
  }

  @Override
  public Object compute() {
    return supplier.get();
  }
}
