/*
 * Resume frame for LoggingWorker.execute with no saved locals. invokeSuspend keeps the resumed
 * value in result, sets the sign bit of label and calls execute again with itself.
 */
package unnamed;

import com.google.mobserve.jobscheduler.workers.LoggingWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoggingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final LoggingWorker worker;

    public LoggingContinuation(LoggingWorker workerBase, Continuation continuation) {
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
