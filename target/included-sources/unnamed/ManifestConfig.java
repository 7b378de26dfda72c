package unnamed;

/** The one manifest configuration that ConstantSupplier type 3 hands out. */
public final class ManifestConfig {
  public static final ManifestConfig INSTANCE = new ManifestConfig();

  private ManifestConfig() {
  }
}
