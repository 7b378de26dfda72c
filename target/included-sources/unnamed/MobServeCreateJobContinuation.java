/*
 * Resume frame for MobServeWorker.createJob that holds two JobRunRecord values across suspension
 * in L$0 and L$1. invokeSuspend records the resumed value, sets the sign bit of label and calls
 * createJob with this object.
 */
package unnamed;

import com.google.mobserve.jobscheduler.workers.MobServeWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MobServeCreateJobContinuation extends ContinuationImpl {
    public JobRunRecord L$0;
    public JobRunRecord L$1;
    public Object result;
    public int label;
    final MobServeWorker owner;

    public MobServeCreateJobContinuation(MobServeWorker mobServeWorker, Continuation continuation) {
        super(continuation);
        this.owner = mobServeWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createJob(this);
    }
}
