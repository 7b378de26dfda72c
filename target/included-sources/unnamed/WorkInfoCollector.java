package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Hands the collected work-info list to the owner's allMessagesAcked and returns that result.
 */
final class WorkInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    Object input;
    final NotificationSummarizer owner;

    public WorkInfoCollector(NotificationSummarizer notificationSummarizer, Continuation continuation) {
        super(2, continuation);
        this.owner = notificationSummarizer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation createdContinuation = this.create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((WorkInfoCollector) createdContinuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // input is set by create, and invoke always goes through create, so it holds the list
        // passed to invoke.
        List workInfos = (List) this.input;
        // Returns right away without suspending.
        return owner.allMessagesAcked(workInfos);
    }

    @Override
    public final Continuation create(Object obj, final Continuation continuation) {
        WorkInfoCollector input = new WorkInfoCollector(this.owner, continuation);
        input.input = obj;
        return input;
    }
}
