package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs a Computation for a future unless the future was cancelled first, and completes the
 * callback with the value or the failure.
 */
public final class ComputationRunnable implements Runnable {
    private final AtomicBoolean cancelled;
    private final ResultCallback callback;
    private final Computation computation;

    public ComputationRunnable(AtomicBoolean cancelled, ResultCallback callback, Computation computation) {
        this.cancelled = cancelled;
        this.callback = callback;
        this.computation = computation;
    }

    @Override
    public final void run() {
        if (this.cancelled.get()) {
            return;
        }
        try {
            this.callback.set(this.computation.compute());
        } catch (Exception e) {
            this.callback.setException(e);
        }
    }
}
