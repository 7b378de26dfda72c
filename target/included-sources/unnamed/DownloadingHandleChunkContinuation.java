/*
 * Resume frame for FileGroupDownloadingWorker.handleChunk. L$1 keeps the DownloadChunk being
 * handled across suspension, and invokeSuspend stores the resumed value and calls handleChunk
 * again with this object.
 */
package unnamed;

import com.google.mobserve.jobscheduler.workers.FileGroupDownloadingWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadingHandleChunkContinuation extends ContinuationImpl {
    public Object result;
    public DownloadChunk L$1;
    public int label;
    final FileGroupDownloadingWorker worker;

    public DownloadingHandleChunkContinuation(FileGroupDownloadingWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.handleChunk(this);
    }
}
