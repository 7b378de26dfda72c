package unnamed;

/** A scheduled task that can be cancelled until it starts. */
public final class ManagedTask {
    public boolean hasStarted;
    public boolean isCancelled;
}
