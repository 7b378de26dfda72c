package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes threads with the given factory. */
public final class ThreadFactoryDecorator implements ThreadFactory {
  private final ThreadFactory delegate;

  public ThreadFactoryDecorator(ThreadFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return delegate.newThread(runnable);
  }
}
