package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A fixed pool of threads from the factory; the hooks run before and after each task. */
public final class ManagedExecutorService extends ThreadPoolExecutor {
  private final Runnable beforeHook;
  private final Runnable afterHook;

  public ManagedExecutorService(
      int threadCount, ThreadFactory factory, Runnable beforeHook, Runnable afterHook) {
    super(threadCount, threadCount, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(),
        factory);
    this.beforeHook = beforeHook;
    this.afterHook = afterHook;
  }

  @Override
  protected void beforeExecute(Thread thread, Runnable task) {
    beforeHook.run();
  }

  @Override
  protected void afterExecute(Runnable task, Throwable failure) {
    afterHook.run();
  }
}
