package unnamed;

import android.app.NotificationChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of NotificationClassifier4.process
final class ProcessContinuation2 extends ContinuationImpl {
    Object firstValue;
    Object secondValue;
    Object thirdValue;
    Object fourthValue;
    long timestamp;
    int counter;
    Object result;
    int label;
    NotificationInfo2 notificationInfo;
    NotificationChannel channel;
    DeviceState deviceState;
    final NotificationClassifier4 classifier;

    public ProcessContinuation2(NotificationClassifier4 classifier, Continuation continuation) {
        super(continuation);
        this.classifier = classifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // On resumption all arguments are placeholders. process continues from the notification,
        // channel, device state, timestamp and counter saved here.
        return this.classifier.process(null, null, null, false, 0L, null, this);
    }
}
