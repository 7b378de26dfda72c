package unnamed;

/** Constants of the bundle adjustments. */
public final class BundleConstants {
    public static final BundleConstants INSTANCE = new BundleConstants();

    private BundleConstants() {
    }
}
