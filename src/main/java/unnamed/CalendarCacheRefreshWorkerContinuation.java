package unnamed;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.calendar.worker.CalendarCacheRefreshWorker;

public final class CalendarCacheRefreshWorkerContinuation extends ewd {
    public Object result;
    public int continuationState;
    final CalendarCacheRefreshWorker worker;

    public CalendarCacheRefreshWorkerContinuation(CalendarCacheRefreshWorker worker, evp continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // Stores the result, marks the top bit of continuationState and re-enters the worker with
        // this object.
        continuationState |= Integer.MIN_VALUE;
        return worker.b(this);
    }
}
