package unnamed;

/** A future done with null from the start; instance is the shared one. */
public final class ImmediateVoidFuture extends ImmediateSuccessFuture {
    public static volatile ImmediateVoidFuture instance = new ImmediateVoidFuture();

    public ImmediateVoidFuture() {
        super(null);
    }
}
