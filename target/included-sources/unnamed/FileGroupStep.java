package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Step after a file download that did not succeed (case 15): the input is the group holding the
 * file, or true when a retry is still to come. A group still pending is logged; the chain ends
 * without a value.
 */
public final class FileGroupStep implements AsyncFunction {
    public final Object owner;
    public final Object item;
    private final int caseId;

    public FileGroupStep(Object owner, Object item, int caseId, Object unused) {
        this.owner = owner;
        this.item = item;
        this.caseId = caseId;
    }

    @Override
    public ListenableFuture apply(Object input) {
        if (input instanceof DataFileGroupInternal) {
            DataFileGroupInternal group = (DataFileGroupInternal) input;
            Log.logWarning("%s: File %s of group %s not downloaded; the group stays pending", "FileGroupManager",
                    ((DataFile) item).fileId, group.groupName);
        }
        return VoidFuture.VOID;
    }
}
