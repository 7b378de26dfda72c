package unnamed;

/**
 * The project's logger over android.util.Log. A logger has a name (a class name, with '/' or '.'
 * separators); its statements go to the backend that the configured BackendFactory makes for that
 * name, which for the default backends writes with the class's simple name as tag.
 */
public class GoogleLogger implements Logger5, ClassLogger, ConfigValue {
  private final String name;
  private BackendFactory.Backend backend;
  private int backendGeneration = -1;

  protected GoogleLogger(String name) {
    this.name = name;
  }

  /** A logger for the given class name, e.g. "com/example/Foo$Bar". */
  public static GoogleLogger forInjectedClassName(String className) {
    return new GoogleLogger(className);
  }

  public final String getName() {
    return name;
  }

  public final GoogleLogger getLoggerInstance() {
    return this;
  }

  @Override
  public final LogSiteApi atLevel(int priority) {
    return new Statement(this, priority);
  }

  /** The backend for this logger, made again after the backends are configured. */
  private synchronized BackendFactory.Backend backend() {
    int generation = Backends.generation();
    if (backend == null || backendGeneration != generation) {
      backend = Backends.factory().create(name);
      backendGeneration = generation;
    }
    return backend;
  }

  @Override
  public String toString() {
    return "GoogleLogger{" + name + "}";
  }

  /** One statement: level, optional cause and log site, written by its log call. */
  private static final class Statement implements LogSiteApi {
    private final GoogleLogger logger;
    private final int priority;
    private Throwable cause;
    private String site;

    Statement(GoogleLogger logger, int priority) {
      this.logger = logger;
      this.priority = priority;
    }

    @Override
    public LogSiteApi withCause(Throwable cause) {
      this.cause = cause;
      return this;
    }

    @Override
    public LogSiteApi withInjectedLogSite(String className, String methodName, int line, String fileName) {
      this.site = methodName + "(" + fileName + ":" + line + ")";
      return this;
    }

    @Override
    public void log(String format, Object... args) {
      String message = LoggingApi.format(format, args);
      if (site != null) {
        message = message + " [" + site + "]";
      }
      logger.backend().log(priority, message, cause);
    }
  }
}
