package unnamed;

/**
 * DownloadCallback sets AVAILABLE after a download succeeds and DOWNLOADABLE after it fails.
 */
public enum DownloadStatus {
    UNAVAILABLE,
    DOWNLOADABLE,
    DOWNLOADING,
    AVAILABLE,
    UNKNOWN;

    static {
        CategorySetUtils.enumEntries(values());
    }

    DownloadStatus() {
    }
}
