package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended load call. The saved fields carry locals across the suspension
 * point.
 */
final class SuspendStepWithResult extends ContinuationImpl {
    final AiCoreSummarizer2 owner;
    Object result;
    Object savedFirst;
    Object savedSecond;
    AiCoreSummarizer2 savedSummarizer;
    boolean savedFlag;
    int label;

    public SuspendStepWithResult(AiCoreSummarizer2 aiCoreSummarizer2, Continuation continuation) {
        super(continuation);
        this.owner = aiCoreSummarizer2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = ((InferenceModel) this.owner).load(null, false, this);
        // A finished value is boxed in ResultUtils. The suspension marker passes through unwrapped
        // so that the caller also suspends.
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? new ResultUtils(outcome) : outcome;
    }
}
