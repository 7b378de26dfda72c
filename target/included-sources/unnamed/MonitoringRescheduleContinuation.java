/*
 * Resume frame for MonitoringWorker.reschedule that keeps a MonitoringRecord in L$0 and a Long in
 * L$1 across suspension. invokeSuspend stores the resumed value, sets the sign bit of label and
 * calls reschedule with null and itself.
 */
package unnamed;

import com.google.mobserve.jobscheduler.workers.MonitoringWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MonitoringRescheduleContinuation extends ContinuationImpl {
    public JobProto L$0;
    public Long L$1;
    public Object result;
    public int label;
    final MonitoringWorker owner;

    public MonitoringRescheduleContinuation(MonitoringWorker monitoringWorker, Continuation continuation) {
        super(continuation);
        this.owner = monitoringWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.reschedule(null, this);
    }
}
