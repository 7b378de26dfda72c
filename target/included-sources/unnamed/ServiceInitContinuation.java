package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ServiceInitContinuation extends ContinuationImpl {
    Object value;
    boolean flag;
    Object result;
    int label;
    AstreaSummaryGenerator owner;
    final AstreaSummaryGenerator service;

    public ServiceInitContinuation(AstreaSummaryGenerator astreaSummaryGenerator, Continuation continuation) {
        super(continuation);
        this.service = astreaSummaryGenerator;
    }

    /**
     * Setting the sign bit of label marks a resumption, so access$000 reuses this object instead
     * of starting a new call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.ensureReady(this);
    }
}
