/*
 * Resume frame for FileGroupDownloadingWorker.finishDownload, with five untyped slots, L$0 to L$4,
 * for values that must survive suspension. invokeSuspend saves the resumed value in result, sets
 * the sign bit of label and calls finishDownload with itself.
 */
package unnamed;

import com.google.mobserve.jobscheduler.workers.FileGroupDownloadingWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadingFinishContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object result;
    public int label;
    final FileGroupDownloadingWorker worker;

    public DownloadingFinishContinuation(FileGroupDownloadingWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.finishDownload(this);
    }
}
