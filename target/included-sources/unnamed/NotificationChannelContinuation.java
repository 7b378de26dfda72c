package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of NotificationChannelHandler.computeAdjustments
final class NotificationChannelContinuation extends ContinuationImpl {
    Object result;
    int label;
    final NotificationChannelHandler handler;

    public NotificationChannelContinuation(NotificationChannelHandler notificationChannelHandler, Continuation continuation) {
        super(continuation);
        this.handler = notificationChannelHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Arguments are placeholders on resumption. computeAdjustments continues from the state
        // held in its own continuation.
        return this.handler.computeAdjustments(null, null, false, 0L, null, this);
    }
}
