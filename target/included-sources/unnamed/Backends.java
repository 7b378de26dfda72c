package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The process's backend configuration: the factory set once by NasApplication.onCreate. Loggers
 * made before it is set use the default backends and switch once onConfigured has run.
 */
public final class Backends {
  public static final AtomicReference<BackendFactory> factoryReference = new AtomicReference<>();
  private static volatile int generation;

  private Backends() {
  }

  /** Called after factoryReference is set: loggers make their backends again. */
  public static synchronized void onConfigured() {
    generation++;
  }

  static int generation() {
    return generation;
  }

  static BackendFactory factory() {
    BackendFactory factory = factoryReference.get();
    return factory != null ? factory : DefaultBackends.DEFAULT_FACTORY;
  }
}
