package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

/**
 * A ResultCallback backed by a future: the first result, value or failure completes it, later
 * ones are ignored. Cancelling the future runs the cancellation listeners.
 */
public final class FutureResultCallback implements ResultCallback {
    private final SettableFuture<Object> future = SettableFuture.create();

    public final ListenableFuture<Object> getFuture() {
        return this.future;
    }

    @Override
    public final boolean set(Object value) {
        return this.future.set(value);
    }

    @Override
    public final boolean setException(Throwable failure) {
        return this.future.setException(failure);
    }

    @Override
    public final void addCancellationListener(Runnable listener, Executor executor) {
        this.future.addListener(() -> {
            if (this.future.isCancelled()) {
                listener.run();
            }
        }, executor);
    }

    @Override
    public final void onResult(NotificationAssistantBridge result) {
        set(result);
    }

    @Override
    public final void onKeyReceived(String key) {
        set(key);
    }

    @Override
    public final void onTagReceived(String tag) {
        set(tag);
    }
}
