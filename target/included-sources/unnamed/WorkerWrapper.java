package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Wraps a running worker; counts the times its work was asked to run (BackgroundTaskContinuation 1). */
public final class WorkerWrapper {
    public final AtomicInteger counter = new AtomicInteger();
}
