package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ProcessContinuation extends ContinuationImpl {
    final LlmTextAnalyzer owner;
    int label;
    Object input;
    Object result;
    boolean flag;

    public ProcessContinuation(LlmTextAnalyzer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters refresh with this continuation; its result is returned as is, without
        // ResultUtils wrapping.
        return owner.refresh(false, this);
    }
}
