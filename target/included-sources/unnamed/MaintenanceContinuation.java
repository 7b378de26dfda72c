/*
 * Resume frame for MaintenanceWorker.execute. On resumption it stores the delivered value, marks
 * label with its sign bit and calls execute with this object.
 */
package unnamed;

import com.google.mobserve.jobscheduler.workers.MaintenanceWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MaintenanceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final MaintenanceWorker worker;

    public MaintenanceContinuation(MaintenanceWorker workerBase, Continuation continuation) {
        super(continuation);
        this.worker = workerBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.execute(this);
    }
}
