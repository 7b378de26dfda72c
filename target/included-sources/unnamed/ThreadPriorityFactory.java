package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes threads that run at the given Java thread priority. */
public final class ThreadPriorityFactory implements ThreadFactory {
  private final int priority;

  public ThreadPriorityFactory(int priority) {
    this.priority = priority;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = new Thread(runnable);
    thread.setPriority(priority);
    return thread;
  }
}
