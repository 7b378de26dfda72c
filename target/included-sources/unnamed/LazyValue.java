package unnamed;

/** A value worked out only when asked for. */
public interface LazyValue {

  /** Works the value out. */
  Object compute();

  /** The value; the same as compute(). */
  default Object get() {
    return compute();
  }
}
