/*
 * Bundles several file-group operations into one AsyncFunction; caseId picks the branch, and
 * context, item and flag are cast differently in each branch. Case 0 starts pending downloads for
 * incomplete files, case 1 finishes a download, case 2 fetches a file and then runs a
 * FileGroupAction, case 3 restarts an MddManager and feeds all stored files into a new case-0 op,
 * and any other id fetches a single file.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FileGroupOp implements AsyncFunction {
    // Selects which of the bundled operations apply() runs.
    private final int caseId;
    public final Object context;
    public final boolean flag;
    public final Object item;

    public FileGroupOp(MddManager mddManager, DataFile dataFile, int i) {
        this.caseId = i;
        this.context = mddManager;
        this.item = dataFile;
        this.flag = true;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int i = this.caseId;
        if (i == 0) {
            List<DataFile> list = (List) obj;
            ArrayList arrayList = new ArrayList();
            // Complete files are skipped. Each incomplete one is looked up in the store and
            // chained into a PendingDownloadStarter that carries flag and the context callback.
            for (DataFile dataFile : list) {
                if (!dataFile.complete) {
                    arrayList.add(((FileGroupManager) this.item).chain(((FileGroupManager) this.item).store.get(dataFile), new PendingDownloadStarter((FileGroupManager) this.item, this.flag, dataFile, (AsyncFunction) this.context)));
                }
            }
            return DataFileMapper.allAsList(arrayList).transform(new CollectStep(5), ((FileGroupManager) this.item).executor);
        } else if (i == 1) {
            Boolean bool = (Boolean) obj;
            boolean flagValue = this.flag;
            return ((FileGroupManager) this.item).finishDownload(flagValue, (ListenableFuture) this.context, bool);
        } else if (i != 2) {
            if (i != 3) {
                return ((MddManager) this.context).fileGroupManager.fetchFile((DataFile) this.item, true);
            }
            MddManager mddManager = (MddManager) this.item;
            mddManager.lifecycle.start();
            mddManager.logger.log(EventCodes.LOG_MDD_CLEARED);
            FileGroupManager fileGroupManager = mddManager.fileGroupManager;
            // The new op's item is the FileGroupManager and its context is this op's context,
            // which matches the casts that case 0 applies.
            return fileGroupManager.chain(fileGroupManager.store.getAll(), AsyncCallables.wrap(new FileGroupOp(fileGroupManager, this.flag, this.context, 0)));
        } else {
            FileGroupManager fileGroupManager = (FileGroupManager) this.context;
            ListenableFuture fetch = fileGroupManager.store.fetch((DataFile) this.item);
            Maybe maybe = (Maybe) obj;
            return fileGroupManager.chainFile(fetch, new FileGroupAction(this.context, maybe, 2, null));
        }
    }

    /**
     * General constructor: item and context keep whatever the caller passes, so their runtime
     * types must match the casts of the chosen caseId.
     */
    public FileGroupOp(Object obj, boolean z, Object obj2, int i) {
        this.caseId = i;
        this.item = obj;
        this.flag = z;
        this.context = obj2;
    }

    public FileGroupOp(FileGroupManager fileGroupManager, boolean z, DataFile dataFile, int i) {
        this.caseId = i;
        this.context = fileGroupManager;
        this.item = dataFile;
        this.flag = true;
    }
}
