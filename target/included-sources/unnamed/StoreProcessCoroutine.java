package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineScope;

// Stores a classification result together with the concurrent count
final class StoreProcessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final NotificationClassifier4 classifier;
    final NotificationInfo2 notificationInfo;
    final String detectedLanguage;
    final DeviceState deviceState;
    final PredictionSource predictionSource;
    final ClassificationResult classificationResult;
    final long executedTime;
    final ExemptionResult audioDecoder;
    /**
     * Shared mutable counter. Its current element is read when the body runs, not when the
     * coroutine is created.
     */
    final IntRef concurrentCount;
    final boolean flag;

    public StoreProcessCoroutine(NotificationClassifier4 classifier, NotificationInfo2 notificationInfo, String detectedLanguage, DeviceState deviceState, PredictionSource predictionSource, ClassificationResult classificationResult, long executedTime, ExemptionResult audioDecoder, IntRef concurrentCount, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.classifier = classifier;
        this.notificationInfo = notificationInfo;
        this.detectedLanguage = detectedLanguage;
        this.deviceState = deviceState;
        this.predictionSource = predictionSource;
        this.classificationResult = classificationResult;
        this.executedTime = executedTime;
        this.audioDecoder = audioDecoder;
        this.concurrentCount = concurrentCount;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((StoreProcessCoroutine) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ResultKt.throwOnFailure(obj);
        if (i == 0) {
            NotificationClassifier4 classifier = this.classifier;
            NotificationInfo2 info = this.notificationInfo;
            String language = this.detectedLanguage;
            DeviceState deviceState = this.deviceState;
            PredictionSource predictionSource = this.predictionSource;
            ClassificationResult classificationResult = this.classificationResult;
            long executedTime = this.executedTime;
            ExemptionResult audioDecoder = this.audioDecoder;
            IntRef concurrentCount = this.concurrentCount;
            info = NotificationInfo2.withDetectedLanguage(info, language);
            // Snapshot of the counter, boxed so store receives a non-null count on this path,
            // unlike the fallback and bundle paths.
            Integer num = new Integer(concurrentCount.element);
            boolean flag = this.flag;
            // The label is set before store so that a resumption after suspension returns Unit
            // without a second store.
            this.label = 1;
            if (classifier.store(info, deviceState, predictionSource, classificationResult, executedTime, audioDecoder.executionTime, num, flag, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoreProcessCoroutine(this.classifier, this.notificationInfo, this.detectedLanguage, this.deviceState, this.predictionSource, this.classificationResult, this.executedTime, this.audioDecoder, this.concurrentCount, this.flag, continuation);
    }
}
