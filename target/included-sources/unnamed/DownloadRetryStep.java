package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Works like DownloadStep but has no state check. A true input ends the chain, and false schedules
 * retryDownload with the stored delay.
 */
public final class DownloadRetryStep implements AsyncFunction {
    public final FileGroupManager owner;
    public final DataFileGroupInternal fileGroup;
    public final DataFileKey file;
    public final RetryPolicy policy;
    public final long delayMillis;

    public DownloadRetryStep(FileGroupManager fileGroupManager, DataFileGroupInternal dataFileGroupInternal, DataFileKey dataFileKey, RetryPolicy retryPolicy, long j) {
        this.owner = fileGroupManager;
        this.fileGroup = dataFileGroupInternal;
        this.file = dataFileKey;
        this.policy = retryPolicy;
        this.delayMillis = j;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            return VoidFuture.VOID;
        }
        return this.owner.retryDownload(this.fileGroup, this.file, this.policy, this.delayMillis);
    }
}
