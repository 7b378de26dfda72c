package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state for resuming removeAllChannels after a suspension.
 */
final class RemoveAllChannelsContinuation extends ContinuationImpl {
    Object result;
    final BestieDataStore store;
    int label;

    public RemoveAllChannelsContinuation(BestieDataStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The sign bit marks a resume rather than a fresh call.
        return this.store.removeAllChannels(null, this);
    }
}
