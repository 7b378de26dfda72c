/*
 * Resume frame for FileGroupDownloadingWorker.execute. invokeSuspend records the value delivered
 * on resumption in result and calls execute again, passing itself.
 */
package unnamed;

import com.google.mobserve.jobscheduler.workers.FileGroupDownloadingWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadingExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final FileGroupDownloadingWorker worker;

    public DownloadingExecuteContinuation(FileGroupDownloadingWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for marking a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.worker.execute(this);
    }
}
