package unnamed;

import android.app.NotificationChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of NotificationClassifier4.classify
final class ClassifyContinuation3 extends ContinuationImpl {
    boolean flag;
    Object result;
    int label;
    NotificationInfo2 notificationInfo;
    NotificationChannel channel;
    LanguageDetector languageResult;
    final NotificationClassifier4 classifier;

    public ClassifyContinuation3(NotificationClassifier4 classifier, Continuation continuation) {
        super(continuation);
        this.classifier = classifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // On resumption the null and false arguments are placeholders. classify continues from the
        // values saved in this object's fields.
        return this.classifier.classify(null, null, false, null, this);
    }
}
