package unnamed;

/**
 * Notified after PackageChangeReceiver handles a package add or remove broadcast.
 */
public interface PackageChangeListener {
    void onPackageChanged(String packageName, String action);
}
