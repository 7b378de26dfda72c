package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The settings a binder server is built from (filled through BinderServerBuilder). */
public final class ServerBase {
  /** Used when the endpoint gives no scheduler: one shared cached pool. */
  public static final ExecutorFactory defaultExecutorFactory = new ExecutorFactory() {
    private Executor executor;

    @Override
    public synchronized Object a() {
      if (executor == null) {
        executor = Executors.newCachedThreadPool();
      }
      return executor;
    }
  };
  /** Used when the endpoint gives no services: finds none. */
  public static final ServiceLookup defaultServiceLookup = ServiceLookup.of();

  /** Which callers may call each service: a ResumableDownload holding the policy map as target. */
  public ResumableDownload serverPolicy;
  public ServerOptions options;
  public ExecutorFactory scheduledExecutor;
  public ExecutorFactory executorFactory = defaultExecutorFactory;
  public ServiceLookup serviceLookup = defaultServiceLookup;
  public ExpiryTracker expiryTracker;
  public DefaultClock clock;
}
