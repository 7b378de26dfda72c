package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStateMachine extends ContinuationImpl {
    public ClassificationMethod task;
    final SharedPrefs owner;
    public int state;
    public Object result;

    public SuspendingStateMachine(SharedPrefs sharedPrefs, Continuation continuation) {
        super(continuation);
        owner = sharedPrefs;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Setting the sign bit marks this as a resumption, so process continues from its saved
        // state. The null arguments are then not used.
        state |= Integer.MIN_VALUE;
        return owner.process(null, null, null, SuspendingStateMachine.this);
    }
}
