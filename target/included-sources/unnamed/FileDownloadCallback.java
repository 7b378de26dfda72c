package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Step after a pending file's fetch: keeps the group the fetch gave in the shared reference, then
 * hands it to the caller's callback, or passes it on when there is none. The config is the one the
 * download ran under.
 */
public final class FileDownloadCallback implements AsyncFunction {
    public final FileGroupManager owner;
    public final DataFile item;
    public final AtomicReference reference;
    public final FileConfig config;
    public final AsyncFunction callback;
    private final int caseId;

    public FileDownloadCallback(FileGroupManager owner, DataFile item, AtomicReference reference, FileConfig config,
            AsyncFunction callback, int caseId) {
        this.owner = owner;
        this.item = item;
        this.reference = reference;
        this.config = config;
        this.callback = callback;
        this.caseId = caseId;
    }

    @Override
    public ListenableFuture apply(Object group) throws Exception {
        reference.set(group);
        if (callback == null) {
            return Futures.immediateFuture(group);
        }
        return callback.apply(group);
    }
}
