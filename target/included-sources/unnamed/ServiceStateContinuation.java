package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ServiceStateContinuation extends ContinuationImpl {
    Object value;
    int label;
    final AstreaSummaryGenerator owner;

    public ServiceStateContinuation(AstreaSummaryGenerator astreaSummaryGenerator, Continuation continuation) {
        super(continuation);
        this.owner = astreaSummaryGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit of label marks a resumption, so initConnection continues from its saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.initConnection(this);
    }
}
