package unnamed;

/** The logger most fields are declared with; it is also read as AppLogger and Logger. */
public interface Logger5 extends AppLogger, Logger {

  /** A logger named after the class that calls this. */
  static Logger5 get() {
    StackTraceElement[] stack = new Throwable().getStackTrace();
    return GoogleLogger.forInjectedClassName(stack.length > 1 ? stack[1].getClassName() : "Logger");
  }
}
