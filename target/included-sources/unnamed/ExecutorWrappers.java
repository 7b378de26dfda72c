package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Adapts executors to Guava's listening interface. */
public final class ExecutorWrappers {
  private ExecutorWrappers() {}

  /** The executor itself when it already listens, else a listening view of it. */
  public static ListeningExecutorService listening(Executor executor) {
    if (executor instanceof ListeningExecutorService) {
      return (ListeningExecutorService) executor;
    }
    if (executor instanceof ExecutorService) {
      return MoreExecutors.listeningDecorator((ExecutorService) executor);
    }
    return MoreExecutors.listeningDecorator(new java.util.concurrent.AbstractExecutorService() {
      private volatile boolean shutdown;

      @Override public void execute(Runnable command) { executor.execute(command); }
      @Override public void shutdown() { shutdown = true; }
      @Override public java.util.List<Runnable> shutdownNow() { shutdown = true; return java.util.List.of(); }
      @Override public boolean isShutdown() { return shutdown; }
      @Override public boolean isTerminated() { return shutdown; }
      @Override public boolean awaitTermination(long timeout, java.util.concurrent.TimeUnit unit) { return shutdown; }
    });
  }
}
