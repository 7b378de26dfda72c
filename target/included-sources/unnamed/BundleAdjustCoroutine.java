package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot coroutine that stores an already computed classification outcome, using the device
 * state and prediction source carried in that outcome.
 */
final class BundleAdjustCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final NotificationClassifier4 classifier;
    final NotificationInfo2 notificationInfo;
    final String detectedLanguage;
    final SmartNotification outcome;
    final ClassificationResult classificationResult;
    final long executedTime;
    final ExemptionResult audioDecoder;
    final boolean flag;

    public BundleAdjustCoroutine(NotificationClassifier4 classifier, NotificationInfo2 notificationInfo, String detectedLanguage, SmartNotification outcome, ClassificationResult classificationResult, long executedTime, ExemptionResult audioDecoder, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.classifier = classifier;
        this.notificationInfo = notificationInfo;
        this.detectedLanguage = detectedLanguage;
        this.outcome = outcome;
        this.classificationResult = classificationResult;
        this.executedTime = executedTime;
        this.audioDecoder = audioDecoder;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create() makes a fresh instance bound to the given continuation, so every invoke runs
        // its own state machine starting at label 0.
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        BundleAdjustCoroutine bundleAdjustCoroutine = (BundleAdjustCoroutine) create;
        return bundleAdjustCoroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // A failure delivered on resumption is rethrown before the label is acted on.
        ResultKt.throwOnFailure(obj);
        if (i == 0) {
            NotificationClassifier4 classifier = this.classifier;
            NotificationInfo2 info = this.notificationInfo;
            String language = this.detectedLanguage;
            SmartNotification outcome = this.outcome;
            ClassificationResult classificationResult = this.classificationResult;
            long executedTime = this.executedTime;
            ExemptionResult audioDecoder = this.audioDecoder;
            boolean flag = this.flag;
            // The info returned by withDetectedLanguage, not the original, is what gets stored.
            info = NotificationInfo2.withDetectedLanguage(info, language);
            // The label is set before calling store. If store suspends, the resumed call skips
            // this branch and returns Unit, so the store runs at most once.
            this.label = 1;
            // Null is passed as the concurrent count: this path records none.
            if (classifier.store(info, outcome.deviceState, outcome.classificationMethod, classificationResult, executedTime, audioDecoder.executionTime, null, flag, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BundleAdjustCoroutine(this.classifier, this.notificationInfo, this.detectedLanguage, this.outcome, this.classificationResult, this.executedTime, this.audioDecoder, this.flag, continuation);
    }
}
