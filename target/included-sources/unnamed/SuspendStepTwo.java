package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended fetchFeatureStatus call. savedValue and savedFlag carry locals
 * across the suspension.
 */
final class SuspendStepTwo extends ContinuationImpl {
    final AiCoreSummarizer2 owner;
    Object savedValue;
    Object result;
    boolean savedFlag;
    int label;

    public SuspendStepTwo(AiCoreSummarizer2 aiCoreSummarizer2, Continuation continuation) {
        super(continuation);
        this.owner = aiCoreSummarizer2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFeatureStatus(false, this);
    }
}
