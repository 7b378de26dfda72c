package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state for resuming loadPrioritizedChannels across a suspension.
 */
final class LoadPrioritizedChannelsContinuation extends ContinuationImpl {
    Object result;
    final BestieDataStore store;
    int label;
    String savedLookupKey;

    public LoadPrioritizedChannelsContinuation(BestieDataStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, not a fresh entry.
        this.label |= 0x80000000;
        return this.store.loadPrioritizedChannels(null, this);
    }
}
