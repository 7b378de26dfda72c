package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ModelLoadContinuation extends ContinuationImpl {
    Object value;
    int label;
    final AiCoreSummarizer model;

    public ModelLoadContinuation(AiCoreSummarizer aiCoreSummarizer, Continuation continuation) {
        super(continuation);
        this.model = aiCoreSummarizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit of label marks a resumption, so requestSummary continues from this object's
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return this.model.requestSummary(null, false, null, this);
    }
}
