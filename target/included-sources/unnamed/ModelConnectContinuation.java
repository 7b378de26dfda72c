package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ModelConnectContinuation extends ContinuationImpl {
    Object firstResult;
    Object secondResult;
    boolean flag;
    Object value;
    int label;
    AiCoreSummarizer owner;
    final AiCoreSummarizer model;

    public ModelConnectContinuation(AiCoreSummarizer aiCoreSummarizer, Continuation continuation) {
        super(continuation);
        this.model = aiCoreSummarizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        Object access$100 = ((InferenceModel) this.model).load(null, false, this);
        // A suspended call passes the marker through. Any other value is wrapped in ResultUtils,
        // so callers always get a boxed result.
        return access$100 == CoroutineSingletons.COROUTINE_SUSPENDED ? access$100 : new ResultUtils(access$100);
    }
}
