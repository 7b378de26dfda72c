package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores a result carrying only CATEGORY_UNKNOWN. The exempted method from the decoder is used as
 * the prediction source.
 */
final class CategoryFallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final NotificationClassifier4 classifier;
    final NotificationInfo2 notificationInfo;
    final String detectedLanguage;
    final ExemptionResult audioDecoder;
    final long executedTime;
    final boolean flag;

    public CategoryFallbackCoroutine(NotificationClassifier4 classifier, NotificationInfo2 notificationInfo, String detectedLanguage, ExemptionResult audioDecoder, long executedTime, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.classifier = classifier;
        this.notificationInfo = notificationInfo;
        this.detectedLanguage = detectedLanguage;
        this.audioDecoder = audioDecoder;
        this.executedTime = executedTime;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        CategoryFallbackCoroutine categoryFallbackCoroutine = (CategoryFallbackCoroutine) create;
        return categoryFallbackCoroutine.invokeSuspend(unit);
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
            ExemptionResult audioDecoder = this.audioDecoder;
            info = NotificationInfo2.withDetectedLanguage(info, language);
            // The device state is read when the coroutine runs, not when it was created.
            DeviceState deviceState = classifier.deviceStateSource.currentState();
            // result carrying only the unknown category
            ClassificationResult classificationResult = new ClassificationResult(null, null, null, null, NotificationCategory.CATEGORY_UNKNOWN, null, null, null, null, 16367);
            long executedTime = this.executedTime;
            boolean flag = this.flag;
            // As in the other store coroutines, label 1 ensures a resumption after suspension
            // returns Unit instead of storing a second time.
            this.label = 1;
            // No concurrent count is recorded on this path, so null is passed.
            if (classifier.store(info, deviceState, audioDecoder.exemptedMethod, classificationResult, executedTime, audioDecoder.executionTime, null, flag, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CategoryFallbackCoroutine(this.classifier, this.notificationInfo, this.detectedLanguage, this.audioDecoder, this.executedTime, this.flag, continuation);
    }
}
