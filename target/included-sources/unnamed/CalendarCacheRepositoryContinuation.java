package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class CalendarCacheRepositoryContinuation extends ContinuationImpl {
    Object result;
    int continuationState;
    NotificationInfo2 notificationInfo;
    String key;
    final CalendarCacheObserverImpl owner;

    public CalendarCacheRepositoryContinuation(CalendarCacheObserverImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the top bit of continuationState, then re-enters updateCalendarCache with this
        // object. notificationInfo and key are held here between calls.
        continuationState |= Integer.MIN_VALUE;
        return owner.updateCalendarCache(null, this);
    }
}
