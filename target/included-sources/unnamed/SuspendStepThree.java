package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended prepareModel call. Resuming re-enters that method with this
 * object.
 */
final class SuspendStepThree extends ContinuationImpl {
    final AiCoreSummarizer2 owner;
    Object result;
    int label;

    public SuspendStepThree(AiCoreSummarizer2 aiCoreSummarizer2, Continuation continuation) {
        super(continuation);
        this.owner = aiCoreSummarizer2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareModel(this);
    }
}
