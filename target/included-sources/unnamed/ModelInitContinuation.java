package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ModelInitContinuation extends ContinuationImpl {
    Object value;
    boolean flag;
    Object result;
    int label;
    AiCoreSummarizer owner;
    final AiCoreSummarizer model;

    public ModelInitContinuation(AiCoreSummarizer aiCoreSummarizer, Continuation continuation) {
        super(continuation);
        this.model = aiCoreSummarizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so access$000 reuses this object instead of
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.model.fetchFeature(false, this);
    }
}
