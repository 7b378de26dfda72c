package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Catches a failed download of a pending file: logs it, records an error for the file's group and
 * ends the chain with the group last kept in the shared reference, null if none.
 */
public final class ExceptionHandler implements AsyncFunction {
    public final FileGroupManager owner;
    public final Object reference;
    public final Object item;
    private final int caseId;

    public ExceptionHandler(FileGroupManager owner, Object reference, Object item, int caseId) {
        this.owner = owner;
        this.reference = reference;
        this.item = item;
        this.caseId = caseId;
    }

    @Override
    public ListenableFuture apply(Object exception) {
        DataFile file = (DataFile) item;
        Log.logWarning("%s: Download of file %s failed: %s", "FileGroupManager", file.fileId, exception);
        DataFileGroupInternal group = owner.store.groupOf(file);
        if (group != null) {
            owner.logger.record(FileGroupManager.keyOf(group), StateCodes.toNumber(StateCodes.ERROR));
        }
        return Futures.immediateFuture(((AtomicReference) reference).get());
    }
}
