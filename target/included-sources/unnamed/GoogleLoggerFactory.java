package unnamed;

/** A GoogleLogger made from a class name by the callers that name this factory. */
public final class GoogleLoggerFactory extends GoogleLogger {

  private GoogleLoggerFactory(String name) {
    super(name);
  }

  public static GoogleLoggerFactory forClassName(String className) {
    return new GoogleLoggerFactory(className);
  }

  public static GoogleLoggerFactory getLogger(String className) {
    return new GoogleLoggerFactory(className);
  }
}
