package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

/** Unregisters the unlock receiver once the deferred task's result is complete. */
public final class UnlockReceiverCleanup implements Runnable {
    private final SettableFuture result;
    private final AtomicBoolean started;
    private final Context context;
    private final UnlockReceiver receiver;

    public UnlockReceiverCleanup(SettableFuture result, AtomicBoolean started, Context context,
            UnlockReceiver receiver) {
        this.result = result;
        this.started = started;
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        UserUnlockState.unregister(context, receiver);
    }
}
