package unnamed;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;
import javax.inject.Provider;

/**
 * The application's executors by thread type. NasApplication registers the main and the
 * background provider, then queues on executor a task that makes every registered executor, so
 * none is first made on a caller's thread.
 */
public final class ExecutorRegistry {
  public final Provider mainThreadProvider;
  public final Provider backgroundThreadProvider;
  /** Runs the registry's own work. */
  public final Executor executor;
  private final Map<ThreadType, Provider> providers = new EnumMap<>(ThreadType.class);

  public ExecutorRegistry(Provider mainThreadProvider, Provider backgroundThreadProvider, Executor executor) {
    this.mainThreadProvider = mainThreadProvider;
    this.backgroundThreadProvider = backgroundThreadProvider;
    this.executor = executor;
  }

  /** A later registration for the same type replaces the earlier one. */
  public synchronized void register(Provider provider, ThreadType type) {
    providers.put(type, provider);
  }

  /** The executor registered for type, or null when none is. */
  public Executor executorFor(ThreadType type) {
    Provider provider;
    synchronized (this) {
      provider = providers.get(type);
    }
    return provider == null ? null : (Executor) provider.get();
  }

  /** Makes every registered executor now. */
  public void createAll() {
    for (ThreadType type : ThreadType.values()) {
      executorFor(type);
    }
  }
}
