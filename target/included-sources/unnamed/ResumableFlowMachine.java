package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResumableFlowMachine extends ContinuationImpl {
    final HighlightRuleClassifier owner;
    int state;
    long timestamp;
    boolean flagC;
    boolean flagD;
    Object value;
    int bits;
    boolean flagA;
    boolean flagB;

    public ResumableFlowMachine(HighlightRuleClassifier highlightRuleClassifier, Continuation continuation) {
        super(continuation);
        owner = highlightRuleClassifier;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        value = object;
        // The sign bit is set on bits, not state. It tells invoke to resume from the saved fields
        // instead of using the null arguments.
        bits |= Integer.MIN_VALUE;
        return owner.invoke(null, null, ResumableFlowMachine.this);
    }
}
