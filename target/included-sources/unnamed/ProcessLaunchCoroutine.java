package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineScope;

// Stores a result retrieved after a restart
final class ProcessLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final NotificationClassifier4 classifier;
    final NotificationInfo2 notificationInfo;
    final String detectedLanguage;
    final DeviceState deviceState;
    final NotificationCategory category;
    final long executedTime;
    final ExemptionResult audioDecoder;
    /**
     * A shared IntRef, not a copy. Its element is read only when the coroutine body runs, so
     * changes made after launch but before the run are included.
     */
    final IntRef concurrentCount;
    final boolean flag;

    public ProcessLaunchCoroutine(NotificationClassifier4 classifier, NotificationInfo2 notificationInfo, String detectedLanguage, DeviceState deviceState, NotificationCategory category, long executedTime, ExemptionResult audioDecoder, IntRef concurrentCount, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.classifier = classifier;
        this.notificationInfo = notificationInfo;
        this.detectedLanguage = detectedLanguage;
        this.deviceState = deviceState;
        this.category = category;
        this.executedTime = executedTime;
        this.audioDecoder = audioDecoder;
        this.concurrentCount = concurrentCount;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((ProcessLaunchCoroutine) create).invokeSuspend(unit);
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
            NotificationCategory category = this.category;
            info = NotificationInfo2.withDetectedLanguage(info, language);
            // The prediction source is always PREDICT_RETRIEVE_FROM_RESTART here, whatever
            // produced the category.
            PredictionSource predictionSource = PredictionSource.PREDICT_RETRIEVE_FROM_RESTART;
            // Only the category is set on this result; the other positions are null.
            ClassificationResult classificationResult = new ClassificationResult(null, null, null, null, category, null, null, null, null, 16367);
            long executedTime = this.executedTime;
            ExemptionResult audioDecoder = this.audioDecoder;
            // Boxes the count as it is at this moment. Later changes to the IntRef do not affect
            // what is stored.
            Integer num = new Integer(concurrentCount.element);
            boolean flag = this.flag;
            // Setting the label first means a resumption after suspension skips the store and
            // returns Unit.
            this.label = 1;
            if (classifier.store(info, deviceState, predictionSource, classificationResult, executedTime, audioDecoder.executionTime, num, flag, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessLaunchCoroutine(this.classifier, this.notificationInfo, this.detectedLanguage, this.deviceState, this.category, this.executedTime, this.audioDecoder, this.concurrentCount, this.flag, continuation);
    }
}
