package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Handles a download outcome. SUCCESS ends the chain, and any other outcome first removes the
 * group from the pending store.
 */
public final class PendingFileHandler implements AsyncFunction {
    public final FileGroupManager owner;
    public final PendingStore handler;
    public final DataFileGroupInternal fileGroup;
    public final boolean ready;
    public final DataFile task;

    public PendingFileHandler(FileGroupManager fileGroupManager, PendingStore pendingStore, DataFileGroupInternal dataFileGroupInternal, boolean z, DataFile dataFile) {
        this.owner = fileGroupManager;
        this.handler = pendingStore;
        this.fileGroup = dataFileGroupInternal;
        this.ready = true;
        this.task = dataFile;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture deferred;
        DownloadOutcome downloadOutcome = (DownloadOutcome) obj;
        if (downloadOutcome == DownloadOutcome.SUCCESS) {
            return VoidFuture.VOID;
        }
        FileGroupManager fileGroupManager = this.owner;
        this.handler.remove(this.fileGroup);
        // FAILURE_KEEP_PENDING skips the store lookup and passes true to step 15. Other failures
        // pass the fetched stored entry instead.
        if (downloadOutcome == DownloadOutcome.FAILURE_KEEP_PENDING) {
            deferred = Futures.immediateFuture(true);
        } else {
            deferred = fileGroupManager.store.fetch(this.task);
        }
        return fileGroupManager.chain(deferred, new FileGroupStep(fileGroupManager, this.task, 15, null));
    }
}
