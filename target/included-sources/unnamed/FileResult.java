package unnamed;

/** The result of one download attempt: the stored size, or the failure. */
public final class FileResult {
    public final boolean succeeded;
    public final long byteSize;
    public final Throwable failure;

    private FileResult(boolean succeeded, long byteSize, Throwable failure) {
        this.succeeded = succeeded;
        this.byteSize = byteSize;
        this.failure = failure;
    }

    public static FileResult success(long byteSize) {
        return new FileResult(true, byteSize, null);
    }

    public static FileResult failure(Throwable failure) {
        return new FileResult(false, 0, failure);
    }
}
