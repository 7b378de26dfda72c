package unnamed;

/** A request to clear what is kept for a package, queued for the besties processor. */
public final class ClearPackageDataTask {
    public final String packageName;

    public ClearPackageDataTask(String packageName) {
        this.packageName = packageName;
    }
}
