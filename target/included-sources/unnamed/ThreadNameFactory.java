package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes threads with the factory, for an executor whose naming policy is not the default. */
public final class ThreadNameFactory implements ThreadFactory {
  private final ThreadFactory factory;
  private final int id;

  public ThreadNameFactory(ThreadFactory factory, int id) {
    this.factory = factory;
    this.id = id;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return factory.newThread(runnable);
  }
}
