package unnamed;

/** The download library's fixed defaults (DownloadStorageDefaults.a), given to every DownloadStorageBinding (BindingFactory 12). */
public final class DownloadStorageDefaults {
  public static final DownloadStorageDefaults a = new DownloadStorageDefaults();

  private DownloadStorageDefaults() {
  }
}
