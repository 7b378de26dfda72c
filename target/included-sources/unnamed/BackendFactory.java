package unnamed;

/**
 * Makes the backend that writes one logger's statements. A manifest can name its own factory class
 * (see LoggerConfig); otherwise DefaultBackends is used.
 */
public interface BackendFactory {

  /** Writes the statements of one logger. */
  interface Backend {
    /** priority is an android.util.Log priority; cause may be null. */
    void log(int priority, String message, Throwable cause);
  }

  Backend create(String loggerName);
}
