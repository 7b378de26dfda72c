package unnamed;

/** Follows one feature download: the bytes it has to fetch and has fetched so far. */
public final class DownloadTracker {
    private volatile long totalBytes;
    private volatile long downloadedBytes;

    public DownloadTracker() {
    }

    public void onStarted(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void onProgress(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }
}
