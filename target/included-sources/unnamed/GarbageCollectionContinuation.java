/*
 * Resume frame for GarbageCollectionWorker.execute that keeps no saved locals, only the resumed
 * value and label. invokeSuspend stores the value, sets the sign bit of label and calls execute
 * with this object.
 */
package unnamed;

import com.google.mobserve.jobscheduler.workers.GarbageCollectionWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GarbageCollectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final GarbageCollectionWorker worker;

    public GarbageCollectionContinuation(GarbageCollectionWorker workerBase, Continuation continuation) {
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
