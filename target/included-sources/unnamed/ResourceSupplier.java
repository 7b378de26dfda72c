package unnamed;

/** Acquires the resource a task runs with; null when there is none. */
public interface ResourceSupplier {
    ResourceHandle acquire();
}
