package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The list of the values of several futures, in their order. When all must succeed, the first
 * failure fails the list; otherwise a failed or cancelled future gives null in its place.
 */
public final class FutureCombiner extends ForwardingListenableFuture.SimpleForwardingListenableFuture {

    public FutureCombiner(boolean allMustSucceed, ImmutableList futures) {
        super(allMustSucceed
                ? com.google.common.util.concurrent.Futures.allAsList(futures)
                : com.google.common.util.concurrent.Futures.successfulAsList(futures));
    }

    /** Applies the function to the list on the executor. */
    public FluentFuture transform(com.google.common.base.Function function, java.util.concurrent.Executor executor) {
        return FluentFuture.from((ListenableFuture) this).transform(function, executor);
    }
}
