/*
 * Resume frame for MobServeScheduler.enqueuePeriodicWork that keeps a long in J$0 beside the
 * config, worker type and request slots. invokeSuspend stores the resumed value and calls the
 * method with nulls, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.work.WorkRequest;

final class MobServeSampledContinuation extends ContinuationImpl {
    Object firstResult;
    long J$0;
    Object result;
    int label;
    WorkerType L$1;
    JobPolicyConfig L$0;
    WorkRequest L$2;
    final MobServeScheduler owner;

    public MobServeSampledContinuation(MobServeScheduler scheduler, Continuation continuation) {
        super(continuation);
        this.owner = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enqueuePeriodicWork(null, null, null, 0L, null, this);
    }
}
