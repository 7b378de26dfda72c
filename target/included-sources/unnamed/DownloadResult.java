package unnamed;

/** A download that failed (DependencyProvider 10). */
public class DownloadResult extends Exception {
  public DownloadResult(String message, Throwable cause) {
    super(message, cause);
  }
}
