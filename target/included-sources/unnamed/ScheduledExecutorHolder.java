package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** Holds one shared executor; AppExecutors fills it when it is first used. */
public final class ScheduledExecutorHolder {
  public static volatile ListeningScheduledExecutorService executor;

  private ScheduledExecutorHolder() {
  }
}
