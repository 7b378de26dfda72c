/*
 * Saved state of a suspended WorkSyncer.scheduleDownloadWork call. The L$ slots keep values across
 * suspension, and invokeSuspend stores the resumed value and calls scheduleDownloadWork again with
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileGroupContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    final WorkSyncer owner;

    public FileGroupContinuation(WorkSyncer workSyncer, Continuation continuation) {
        super(continuation);
        this.owner = workSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleDownloadWork(this);
    }
}
