package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** The shared future done with null, which ends a chain of steps without a value. */
public final class VoidFuture {
    public static final ListenableFuture VOID = Futures.immediateVoidFuture();

    private VoidFuture() {
    }
}
