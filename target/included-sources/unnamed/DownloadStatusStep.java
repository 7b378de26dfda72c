package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Retries only when the input is false and the state is not RETRY, using the group's expiryMillis
 * as the delay. Otherwise it ends with a void result.
 */
public final class DownloadStatusStep implements AsyncFunction {
    public final FileGroupManager owner;
    public final int state;
    public final DataFileGroupInternal fileGroup;
    public final DataFileKey file;
    public final RetryPolicy policy;

    public DownloadStatusStep(FileGroupManager fileGroupManager, int i, DataFileGroupInternal dataFileGroupInternal, DataFileKey dataFileKey, RetryPolicy retryPolicy) {
        this.owner = fileGroupManager;
        this.state = i;
        this.fileGroup = dataFileGroupInternal;
        this.file = dataFileKey;
        this.policy = retryPolicy;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        if (!((Boolean) obj).booleanValue() && this.state != StateCodes.RETRY) {
            return this.owner.retryDownload(this.fileGroup, this.file, this.policy, this.fileGroup.expiryMillis);
        }
        return VoidFuture.VOID;
    }
}
