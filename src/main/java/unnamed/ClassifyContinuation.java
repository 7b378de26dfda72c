package unnamed;

final class ClassifyContinuation extends ewd {
    long timestamp;
    Object result;
    final MessageArmourResultHandler owner;
    int continuationState;
    NotificationInfo2 notificationInfo;

    public ClassifyContinuation(MessageArmourResultHandler owner, evp continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        continuationState |= Integer.MIN_VALUE;
        // Marks the top bit of continuationState, then re-enters classifyNotification with this
        // object. timestamp and notificationInfo persist here between calls.
        return owner.classifyNotification(null, null, false, this);
    }
}
