package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for ModelVerifierImpl.verify. Re-entry passes only this continuation and null
 * for the other arguments.
 */
final class ApplicationChannelVerifierContinuation extends ContinuationImpl {
    Object result;
    int label;
    PredictionSource method;
    ClassificationResult category;
    NotificationInfo2 modelCategory;
    final ModelVerifierImpl verifier;

    public ApplicationChannelVerifierContinuation(ModelVerifierImpl modelVerifierImpl, Continuation continuation) {
        super(continuation);
        this.verifier = modelVerifierImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return verifier.verify(null, null, null, null, null, this);
    }
}
