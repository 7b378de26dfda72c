/*
 * Resume frame for MobServeWorker.runWorkerJob, the largest worker frame, where five untyped slots
 * and a Duration in L$5 survive suspension. invokeSuspend stores the resumed value, sets the sign
 * bit of label and calls runWorkerJob with itself.
 */
package unnamed;

import com.google.mobserve.jobscheduler.workers.MobServeWorker;
import kotlin.coroutines.Continuation;
import kotlin.time.Duration;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MobServeRunJobContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object result;
    public int label;
    public Duration L$5;
    final MobServeWorker owner;

    public MobServeRunJobContinuation(MobServeWorker mobServeWorker, Continuation continuation) {
        super(continuation);
        this.owner = mobServeWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWorkerJob(this);
    }
}
