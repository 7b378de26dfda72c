package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ModelReadyContinuation extends ContinuationImpl {
    boolean flag;
    Object value;
    Object result;
    int label;
    final AiCoreSummarizer model;

    public ModelReadyContinuation(AiCoreSummarizer aiCoreSummarizer, Continuation continuation) {
        super(continuation);
        this.model = aiCoreSummarizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so fetchFeature continues from this object's
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return this.model.fetchFeature(false, this);
    }
}
