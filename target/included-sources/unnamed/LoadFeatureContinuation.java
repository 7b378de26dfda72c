package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LoadFeatureContinuation extends ContinuationImpl {
    final LlmTextAnalyzer owner;
    int label;
    Object input;

    public LoadFeatureContinuation(LlmTextAnalyzer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadFeature with this continuation; the result, suspension marker included,
        // passes through unchanged.
        return owner.loadFeature(this);
    }
}
