package unnamed;

/** A future done with a value from the start. NULL is the one done with null. */
public class ImmediateSuccessFuture extends FutureBase {
    public static final ImmediateSuccessFuture NULL = new ImmediateSuccessFuture(null);

    public ImmediateSuccessFuture(Object value) {
        set(value);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
