/*
 * Resume frame for MobServeWorker.getNextScheduleMillis with no saved locals. invokeSuspend keeps
 * the resumed value in result, sets the sign bit of label and calls getNextScheduleMillis again
 * with itself.
 */
package unnamed;

import com.google.mobserve.jobscheduler.workers.MobServeWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MobServeNextScheduleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final MobServeWorker owner;

    public MobServeNextScheduleContinuation(MobServeWorker mobServeWorker, Continuation continuation) {
        super(continuation);
        this.owner = mobServeWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getNextScheduleMillis(this);
    }
}
