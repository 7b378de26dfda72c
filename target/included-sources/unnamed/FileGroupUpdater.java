package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs updateFileGroup and then a DownloadStep with the same group, file and policy. The flags
 * value becomes that step's state, and timeMillis becomes its retry delay.
 */
public final class FileGroupUpdater implements AsyncFunction {
    public final FileGroupManager owner;
    public final DataFileGroupInternal fileGroup;
    public final DataFileKey file;
    public final FileInfo details;
    public final RetryPolicy policy;
    public final String name;
    public final long timeMillis;
    public final int flags;

    public FileGroupUpdater(FileGroupManager fileGroupManager, DataFileGroupInternal dataFileGroupInternal, DataFileKey dataFileKey, FileInfo fileInfo, RetryPolicy retryPolicy, String str, long j, int i) {
        this.owner = fileGroupManager;
        this.fileGroup = dataFileGroupInternal;
        this.file = dataFileKey;
        this.details = fileInfo;
        this.policy = retryPolicy;
        this.name = str;
        this.timeMillis = j;
        this.flags = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The incoming value is ignored. This step only orders the update after the preceding
        // stage.
        return this.owner.chain(this.owner.updateFileGroup(this.fileGroup, this.file, this.details, this.policy, this.name, this.timeMillis, this.flags), new DownloadStep(this.owner, this.flags, this.fileGroup, this.file, this.policy, this.timeMillis));
    }
}
