package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class GenerateTextContinuation extends ContinuationImpl {
    final LlmTextAnalyzer owner;
    int label;
    Object input;

    public GenerateTextContinuation(LlmTextAnalyzer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters generateText with null arguments and this continuation; the result passes
        // through unchanged.
        return owner.generateText(null, null, this);
    }
}
