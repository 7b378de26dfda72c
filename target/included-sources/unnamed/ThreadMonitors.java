package unnamed;

/**
 * Owner of the thread monitoring logger (ConstantSupplier type 6). The supplier reads initState only so that this class is
 * initialized before the value is built.
 */
public final class ThreadMonitors {
  public static int initState;

  private ThreadMonitors() {
  }
}
