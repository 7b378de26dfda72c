package unnamed;

/** The logger of the AICore feature downloads. */
public final class FeatureDownloader {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("FeatureDownloader");

  private FeatureDownloader() {
  }
}
