package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The once-per-process logger configuration that NasApplication.onCreate runs. */
public final class LoggerConfig {
  /** Set by the first configuration; a second one fails. */
  public static final AtomicBoolean configured = new AtomicBoolean();

  private LoggerConfig() {
  }

  /** Makes the BackendFactory named in the manifest's BACKEND_FACTORY meta-data. */
  public static BackendFactory createBackendFactory(String className) {
    try {
      return (BackendFactory) Class.forName(className).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException | ClassCastException | NullPointerException e) {
      throw new IllegalStateException("Unable to create backend factory: " + className, e);
    }
  }
}
