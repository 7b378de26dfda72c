/*
 * Resume frame for MonitoringWorker.execute with one untyped saved slot, L$0. invokeSuspend
 * records the resumed value, sets the sign bit of label and calls execute again with this object.
 */
package unnamed;

import com.google.mobserve.jobscheduler.workers.MonitoringWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MonitoringExecuteContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    final MonitoringWorker owner;

    public MonitoringExecuteContinuation(MonitoringWorker monitoringWorker, Continuation continuation) {
        super(continuation);
        this.owner = monitoringWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
