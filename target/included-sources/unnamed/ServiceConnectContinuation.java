package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ServiceConnectContinuation extends ContinuationImpl {
    Object firstResult;
    Object secondResult;
    boolean flag;
    Object value;
    int label;
    AstreaSummaryGenerator owner;
    final AstreaSummaryGenerator service;

    public ServiceConnectContinuation(AstreaSummaryGenerator astreaSummaryGenerator, Continuation continuation) {
        super(continuation);
        this.service = astreaSummaryGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        Object access$100 = ((InferenceModel) this.service).load(null, false, this);
        // A suspended call passes the marker straight through. Any other value is wrapped in
        // ResultUtils, so callers always receive a boxed result.
        return access$100 == CoroutineSingletons.COROUTINE_SUSPENDED ? access$100 : new ResultUtils(access$100);
    }
}
