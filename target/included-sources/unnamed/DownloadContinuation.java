package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class DownloadContinuation extends ContinuationImpl {
    final LlmTextAnalyzer owner;
    int label;
    Object input;
    Object firstArg;
    Object secondArg;

    public DownloadContinuation(LlmTextAnalyzer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit of label marks this continuation as a resume for the re-entered
        // call.
        this.label |= Integer.MIN_VALUE;
        Object result = ((ModelManager) owner).download(null, this);
        // Only real results are wrapped in ResultUtils; the suspension marker is passed back
        // unchanged.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = new ResultUtils(result);
        }
        return result;
    }
}
