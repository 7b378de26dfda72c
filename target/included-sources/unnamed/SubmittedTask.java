package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import java.util.concurrent.Callable;

/** A task run by an executor whose future takes the callable's result, or the async one's future. */
public final class SubmittedTask extends FutureBase implements Runnable {
    private final Callable callable;
    private final AsyncCallable asyncCallable;

    public SubmittedTask(Callable callable) {
        this.callable = callable;
        this.asyncCallable = null;
    }

    public SubmittedTask(AsyncCallable asyncCallable) {
        this.callable = null;
        this.asyncCallable = asyncCallable;
    }

    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        try {
            if (callable != null) {
                set(callable.call());
            } else {
                setFuture(asyncCallable.call());
            }
        } catch (Throwable t) {
            setException(t);
        }
    }
}
