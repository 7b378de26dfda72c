package unnamed;

import kotlin.enums.EnumEntriesKt;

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
        EnumEntriesKt.enumEntries(values());
    }

    DownloadStatus() {
    }
}
