package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class FetchContinuation extends ContinuationImpl {
    final LlmTextAnalyzer owner;
    int label;
    Object input;
    Object result;
    boolean flag;

    public FetchContinuation(LlmTextAnalyzer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters checkFeatureStatus with this continuation and returns its result as is,
        // suspension marker included.
        return owner.checkFeatureStatus(false, this);
    }
}
