package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ModelStatusContinuation extends ContinuationImpl {
    Object value;
    int label;
    final AiCoreSummarizer model;

    public ModelStatusContinuation(AiCoreSummarizer aiCoreSummarizer, Continuation continuation) {
        super(continuation);
        this.model = aiCoreSummarizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit of label marks a resumption, so prepareFeature continues from its saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.model.prepareFeature(this);
    }
}
