package unnamed;

import android.os.Bundle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended summarize call. The saved fields keep the provider, the bundle
 * and other locals across suspensions.
 */
final class BundleSuspendContinuation extends ContinuationImpl {
    final SummaryInferenceProviderImpl owner;
    SummaryInferenceProviderImpl savedProvider;
    Bundle savedBundle;
    long savedLong;
    Object savedObject;
    int savedInt;
    Object result;
    int label;

    public BundleSuspendContinuation(SummaryInferenceProviderImpl summaryInferenceProviderImpl, Continuation continuation) {
        super(continuation);
        this.owner = summaryInferenceProviderImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.summarize(null, null, this);
    }
}
