package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/** Runs a callable as an AsyncCallable: its value, or its exception, as an immediate future. */
public final class CallableTask implements AsyncCallable {
    private final Callable task;
    private final int id;

    public CallableTask(Callable task, int id) {
        this.task = task;
        this.id = id;
    }

    @Override
    public ListenableFuture call() throws Exception {
        return Futures.immediateFuture(task.call());
    }
}
