package unnamed;

import java.io.IOException;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Forwards the previous stage's FileResult, together with every captured argument, to processFile.
 * An input of another type fails the cast. The checked exceptions declared by processFile
 * propagate out of apply.
 */
public final class ReceiveStep implements AsyncFunction {
    public final FileGroupManager owner;
    public final PendingStore handler;
    public final DataFileGroupInternal fileGroup;
    public final DataFile item;
    public final boolean ready;
    public final AsyncFunction callback;
    public final DataFile otherItem;
    public final DataFileGroupInternal otherFileGroup;
    public final boolean forced;

    public ReceiveStep(FileGroupManager fileGroupManager, PendingStore pendingStore, DataFileGroupInternal dataFileGroupInternal, DataFile dataFile, AsyncFunction asyncFunction, DataFile dataFile2, DataFileGroupInternal dataFileGroupInternal2, boolean z) {
        this.owner = fileGroupManager;
        this.handler = pendingStore;
        this.fileGroup = dataFileGroupInternal;
        this.item = dataFile;
        this.ready = true;
        this.callback = asyncFunction;
        this.otherItem = dataFile2;
        this.otherFileGroup = dataFileGroupInternal2;
        this.forced = z;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws IOException, DownloadException, StorageException, ProcessingException {
        return this.owner.processFile(this.handler, this.fileGroup, this.item, this.ready, this.callback, this.otherItem, this.otherFileGroup, this.forced, (FileResult) obj);
    }
}
