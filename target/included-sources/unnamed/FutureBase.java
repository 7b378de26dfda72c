package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Future;

/** A future completed from outside: by a value, an exception or another future. */
public class FutureBase extends AbstractFuture {

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    /**
     * Completes this future as the given one completes. A plain Future that is not listenable is
     * only followed in its cancellation, as far as it is already cancelled.
     */
    public boolean setFuture(Future future) {
        if (future instanceof ListenableFuture) {
            return super.setFuture((ListenableFuture) future);
        }
        if (future.isCancelled()) {
            return cancel(false);
        }
        return false;
    }
}
