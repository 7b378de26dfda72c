/*
 * Resume frame for MobServeWorker.scheduleJob that keeps a MobServeScheduler in L$0 across
 * suspension. invokeSuspend stores the resumed value in result, sets the sign bit of label and
 * calls scheduleJob with this object.
 */
package unnamed;

import com.google.mobserve.jobscheduler.workers.MobServeWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MobServeScheduleJobContinuation extends ContinuationImpl {
    public MobServeScheduler L$0;
    public Object result;
    public int label;
    final MobServeWorker owner;

    public MobServeScheduleJobContinuation(MobServeWorker mobServeWorker, Continuation continuation) {
        super(continuation);
        this.owner = mobServeWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleJob(this);
    }
}
