package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Follows the result of a delegate, but cancelling it leaves the delegate running. It is run as a
 * listener of the delegate and then takes the delegate's result.
 */
public final class NonCancellationFuture extends FutureBase implements Runnable {
    private final ListenableFuture delegate;

    public NonCancellationFuture(ListenableFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        if (!isDone()) {
            super.setFuture(com.google.common.util.concurrent.Futures.nonCancellationPropagating(delegate));
        }
    }
}
