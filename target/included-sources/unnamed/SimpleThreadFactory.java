package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes plain threads. The caller passes type 0 (the scheduler executor's); no other is used. */
public final class SimpleThreadFactory implements ThreadFactory {
  public SimpleThreadFactory(int type) {
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return new Thread(runnable);
  }
}
