package unnamed;

public final class DownloadException extends Exception {
    public final DownloadStatus status;

    public DownloadException(DownloadStatus downloadStatus) {
        // A null status throws NullPointerException here, so status is never null.
        downloadStatus.getClass();
        this.status = downloadStatus;
    }
}
