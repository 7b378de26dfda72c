package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

/** Run when the future is done: hands its value or its failure's cause to the callback. */
public final class CallbackInvoker implements Runnable {
    private final ListenableFuture future;
    private final FutureCallback callback;

    public CallbackInvoker(ListenableFuture future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = com.google.common.util.concurrent.Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
