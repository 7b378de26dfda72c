package unnamed;

public final class PackageNameModule {
   /**
    * Uses case 2, which yields the "com.google.android.as.oss" package name.
    */
   public static final ProviderFactory PACKAGE_NAME_PROVIDER = new ProviderFactory(2);
}
