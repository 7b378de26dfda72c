package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

/** Reports a deadlock: the exception is thrown on the reporting executor, with every other thread attached. */
public final class DeadlockReporter {
    private DeadlockReporter() {
    }

    public static void report(Executor reporter, List threads, DeadlockException exception) {
        for (Object thread : threads) {
            exception.addSuppressed(ThreadSnapshot.of((Thread) thread, null));
        }
        reporter.execute(() -> {
            throw exception;
        });
    }
}
