package unnamed;

import com.google.common.base.Function;

/** Transforms a result for its owner; id picks the transformation. */
public final class TransformFunction implements Function<Object, Object> {
  private final Object owner;
  private final int id;

  public TransformFunction(Object owner, int id) {
    this.owner = owner;
    this.id = id;
  }

  @Override
  public Object apply(Object input) {
    throw new IllegalStateException("Unknown transformation id " + id);
  }
}
