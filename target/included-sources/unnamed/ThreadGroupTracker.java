package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ThreadFactory;

/**
 * Makes threads with the pool factory and keeps the live ones, so the watchdog can report them; a
 * thread leaves the set when its runnable ends (TaskRunnable 11).
 */
public final class ThreadGroupTracker implements ThreadFactory {
  private final ThreadPoolFactory factory;
  public final HashSet threads = new HashSet();

  public ThreadGroupTracker(ThreadPoolFactory factory) {
    this.factory = factory;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Thread thread = factory.newThread(new TaskRunnable(runnable, this, 11));
    synchronized (threads) {
      threads.add(thread);
    }
    return thread;
  }

  public List<Thread> getThreads() {
    synchronized (threads) {
      return new ArrayList<>(threads);
    }
  }
}
