package unnamed;

/** A synchronous step of a future chain. */
public interface Transform extends com.google.common.base.Function<Object, Object> {
    @Override
    Object apply(Object input);
}
