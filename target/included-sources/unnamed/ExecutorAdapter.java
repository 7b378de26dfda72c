package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Hands each runnable to the service's ExecutorService. */
public final class ExecutorAdapter implements Executor {
    private final ExecutorService executor;

    public ExecutorAdapter(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
