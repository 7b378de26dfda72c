/*
 * Resume frame for MobServeScheduler.run$suspendImpl that keeps the policy config, worker type and
 * work request in L$0 to L$2 and an earlier value in firstResult. It calls the method again with
 * null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.work.WorkRequest;

final class MobServeRunContinuation extends ContinuationImpl {
    Object firstResult;
    Object result;
    int label;
    WorkerType L$1;
    JobPolicyConfig L$0;
    WorkRequest L$2;
    final MobServeScheduler owner;

    public MobServeRunContinuation(MobServeScheduler scheduler, Continuation continuation) {
        super(continuation);
        this.owner = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, null, this);
    }
}
