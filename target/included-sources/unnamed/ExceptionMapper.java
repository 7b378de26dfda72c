package unnamed;

import com.google.common.base.Function;

/** Maps a failure to a result; id picks the mapping. */
public final class ExceptionMapper implements Function<Object, Object> {
  private final int id;

  public ExceptionMapper(int id) {
    this.id = id;
  }

  @Override
  public Object apply(Object failure) {
    throw new IllegalStateException("Unknown mapping id " + id);
  }
}
