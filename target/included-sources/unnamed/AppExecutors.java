package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the application's shared executors when this class is first used and puts each into its
 * holder; the providers read initMarker first so that the holders are filled before they read them.
 * The threads are daemons named after their pool. (BackgroundExecutorHolder makes its own.)
 */
public final class AppExecutors {
  public static final int initMarker;

  static {
    // As ProviderFactory2.defaultThreadCount: two processors are left free, never fewer than 2.
    int threads = Math.max(2, Runtime.getRuntime().availableProcessors() - 2);
    LiteExecutorHolder.executor = newPool("Lite", threads);
    LightExecutorHolder.executor = newPool("Light", threads);
    IoExecutorHolder.executor = newPool("IO", 4);
    SerialExecutorHolder.executor = newPool("Serial", 1);
    ScheduledExecutorHolder.executor = newPool("Scheduled", 1);
    SchedulerExecutorHolder.executor = newPool("Scheduler", 1);
    initMarker = 1;
  }

  private AppExecutors() {
  }

  /** A pool of the given number of threads that also schedules. */
  static ListeningScheduledExecutorService newPool(String name, int threads) {
    AtomicInteger count = new AtomicInteger();
    ThreadFactory factory = runnable -> {
      Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
      thread.setDaemon(true);
      return thread;
    };
    return MoreExecutors.listeningDecorator(new ScheduledThreadPoolExecutor(threads, factory));
  }
}
