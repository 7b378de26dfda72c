package unnamed;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.calendar.worker.CalendarCacheRefreshWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarCacheRefreshWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    final CalendarCacheRefreshWorker worker;

    public CalendarCacheRefreshWorkerContinuation(CalendarCacheRefreshWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result, marks the top bit of continuationState and re-enters the worker with
        // this object.
        continuationState |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
