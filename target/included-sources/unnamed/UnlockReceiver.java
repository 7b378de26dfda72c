package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Waits for USER_UNLOCKED and then runs the deferred WorkManager task once: the caller that flips
 * the flag from false to true runs it, here or in SafeWorkManager.
 */
public final class UnlockReceiver extends BroadcastReceiver {
    private final AtomicBoolean started;
    private final Context context;
    private final SettableFuture result;
    private final CallableTask task;
    private final Executor executor;

    public UnlockReceiver(AtomicBoolean started, Context context, SettableFuture result,
            CallableTask task, Executor executor) {
        this.started = started;
        this.context = context;
        this.result = result;
        this.task = task;
        this.executor = executor;
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        if (!"android.intent.action.USER_UNLOCKED".equals(intent.getAction())
                || !started.compareAndSet(false, true)) {
            return;
        }
        UserUnlockState.unregister(context, this);
        result.setFuture(Futures.submitAsync(task, executor));
    }
}
