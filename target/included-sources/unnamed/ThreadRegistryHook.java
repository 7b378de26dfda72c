package unnamed;

/** Run by a ManagedExecutorService around each task, for the executor's thread registry. */
public final class ThreadRegistryHook implements Runnable {
  private final ThreadRegistry registry;
  private final int id;

  public ThreadRegistryHook(ThreadRegistry registry, int id, Object unused) {
    this.registry = registry;
    this.id = id;
  }

  @Override
  public void run() {
    // The registries keep nothing a caller reads.
  }
}
