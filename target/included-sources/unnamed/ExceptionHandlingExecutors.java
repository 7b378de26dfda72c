package unnamed;

/**
 * Owner of the logger of the exception-handling executors (ConstantSupplier type 5). The supplier reads initState only so that this class is
 * initialized before the value is built.
 */
public final class ExceptionHandlingExecutors {
  public static int initState;

  private ExceptionHandlingExecutors() {
  }
}
