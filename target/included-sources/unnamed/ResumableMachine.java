package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResumableMachine  extends ContinuationImpl {
    final HighlightClassifierImpl owner;
    int state;
    Object first;
    Object second;

    public ResumableMachine(HighlightClassifierImpl highlightClassifierImpl, Continuation continuation) {
        super(continuation);
        owner = highlightClassifierImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        second = object;
        // The sign bit marks a resumption, so invoke continues from the saved state instead of
        // starting over with the null arguments.
        state |= Integer.MIN_VALUE;
        return owner.invoke(null, null,  ResumableMachine.this);
    }
}
