package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state for resuming clearChannels after a suspension.
 */
final class ClearChannelsContinuation extends ContinuationImpl {
    Object result;
    final BestieDataStore store;
    int label;

    public ClearChannelsContinuation(BestieDataStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume rather than a fresh call.
        this.label |= 0x80000000;
        return this.store.clearChannels(null, null, this);
    }
}
