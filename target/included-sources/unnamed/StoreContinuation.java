package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of NotificationClassifier4.store
final class StoreContinuation extends ContinuationImpl {
    Object firstValue;
    Object secondValue;
    boolean flag;
    long executedTime;
    Object result;
    int label;
    NotificationInfo2 notificationInfo;
    PredictionSource predictionSource;
    ClassificationResult classificationResult;
    String executionTime;
    DebugInfo debugInfo;
    SmartNotification outcome;
    final NotificationClassifier4 classifier;

    public StoreContinuation(NotificationClassifier4 classifier, Continuation continuation) {
        super(continuation);
        this.classifier = classifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // On resumption every argument is a placeholder. store continues from the notification,
        // source, result, timestamps and debug info saved in these fields.
        return this.classifier.store(null, null, null, null, 0L, null, null, false, this);
    }
}
