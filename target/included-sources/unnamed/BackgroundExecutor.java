package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor with one background thread of its own, made on the first task. The id tells the
 * holders' executors apart in the thread name.
 */
public final class BackgroundExecutor implements Executor {
  private final int id;
  private volatile Executor executor;

  public BackgroundExecutor(int id) {
    this.id = id;
  }

  @Override
  public void execute(Runnable task) {
    Executor current = executor;
    if (current == null) {
      synchronized (this) {
        current = executor;
        if (current == null) {
          current = AppExecutors.newPool("BackgroundExecutor" + id, 1);
          executor = current;
        }
      }
    }
    current.execute(task);
  }
}
