package unnamed;

import android.app.NotificationChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of NotificationClassifier4.classifyAll
final class ClassifyAllContinuation extends ContinuationImpl {
    Object firstValue;
    Object result;
    int label;
    NotificationInfo2 notificationInfo;
    NotificationChannel channel;
    LanguageDetector languageResult;
    PredictionSource predictionSource;
    PredictionSource fallbackSource;
    final NotificationClassifier4 classifier;

    public ClassifyAllContinuation(NotificationClassifier4 classifier, Continuation continuation) {
        super(continuation);
        this.classifier = classifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // On resumption the null arguments are placeholders. classifyAll continues from the
        // notification, channel, language and sources saved in this object.
        return this.classifier.classifyAll(null, null, null, null, this);
    }
}
