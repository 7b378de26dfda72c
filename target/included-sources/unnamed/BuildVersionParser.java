package unnamed;

/**
 * Owner of the build version pattern (ConstantSupplier type 4). The supplier reads initState only so that this class is
 * initialized before the value is built.
 */
public final class BuildVersionParser {
  public static int initState;

  private BuildVersionParser() {
  }
}
