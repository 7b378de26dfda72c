package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state for resuming loadObservedChannels across a suspension.
 */
final class LoadObservedChannelsContinuation extends ContinuationImpl {
    Object result;
    final BestieDataStore store;
    int label;

    public LoadObservedChannelsContinuation(BestieDataStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, not a fresh entry.
        this.label |= 0x80000000;
        return this.store.loadObservedChannels(null, this);
    }
}
