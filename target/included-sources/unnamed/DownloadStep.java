package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs after a group update and schedules a retry using the stored delay.
 */
public final class DownloadStep implements AsyncFunction {
    public final FileGroupManager owner;
    public final int state;
    public final DataFileGroupInternal fileGroup;
    public final DataFileKey file;
    public final RetryPolicy policy;
    public final long delayMillis;

    public DownloadStep(FileGroupManager fileGroupManager, int i, DataFileGroupInternal dataFileGroupInternal, DataFileKey dataFileKey, RetryPolicy retryPolicy, long j) {
        this.owner = fileGroupManager;
        this.state = i;
        this.fileGroup = dataFileGroupInternal;
        this.file = dataFileKey;
        this.policy = retryPolicy;
        this.delayMillis = j;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // A true input ends the chain with a void result. SKIP suppresses the retry even when the
        // input is false.
        if (((Boolean) obj).booleanValue() || this.state == StateCodes.SKIP) {
            return VoidFuture.VOID;
        }
        return this.owner.retryDownload(this.fileGroup, this.file, this.policy, this.delayMillis);
    }
}
