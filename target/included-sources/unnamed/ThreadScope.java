package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes threads with the factory whose tasks run within the registry's scope (TaskRunnable 14). */
public final class ThreadScope implements ThreadFactory {
  private final ThreadFactory factory;
  public final Object registry;
  private final int id;

  public ThreadScope(ThreadFactory factory, ThreadRegistry registry, int id) {
    this.factory = factory;
    this.registry = registry;
    this.id = id;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return factory.newThread(new TaskRunnable(runnable, this, 14));
  }
}
