package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended isTranslationNeeded call. savedText keeps the checked text across
 * the suspension.
 */
final class SuspendStepFour extends ContinuationImpl {
    final SummaryInferenceProviderImpl owner;
    Object result;
    String savedText;
    int label;

    public SuspendStepFour(SummaryInferenceProviderImpl summaryInferenceProviderImpl, Continuation continuation) {
        super(continuation);
        this.owner = summaryInferenceProviderImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isTranslationNeeded(null, this);
    }
}
