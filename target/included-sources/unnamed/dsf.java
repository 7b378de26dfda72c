package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.ScheduledExecutorService;

/** Checks and helpers the component builders and suppliers call. */
public final class dsf {
  private dsf() {
  }

  /** Throws IllegalStateException when a builder's requirement of the class was not set. */
  public static void c(Object requirement, Class<?> type) {
    if (requirement == null) {
      throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
  }

  /** The executor as a listening one. */
  public static ListeningScheduledExecutorService l(ScheduledExecutorService executor) {
    return MoreExecutors.listeningDecorator(executor);
  }
}
