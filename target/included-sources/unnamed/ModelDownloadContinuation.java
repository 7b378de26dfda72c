package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ModelDownloadContinuation extends ContinuationImpl {
    Object value;
    boolean flag;
    Object result;
    int label;
    AiCoreSummarizer2 owner;
    final AiCoreSummarizer2 model;

    public ModelDownloadContinuation(AiCoreSummarizer2 aiCoreSummarizer2, Continuation continuation) {
        super(continuation);
        this.model = aiCoreSummarizer2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so access$000 reuses this object instead of
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.model.fetchFeatureStatus(false, this);
    }
}
