package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ClassifyContinuation extends ContinuationImpl {
    long timestamp;
    Object result;
    final MessageArmourResultHandler owner;
    int continuationState;
    NotificationInfo2 notificationInfo;

    public ClassifyContinuation(MessageArmourResultHandler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationState |= Integer.MIN_VALUE;
        // Marks the top bit of continuationState, then re-enters classifyNotification with this
        // object. timestamp and notificationInfo persist here between calls.
        return owner.classifyNotification(null, null, false, this);
    }
}
