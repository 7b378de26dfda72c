package unnamed;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.common.worker.PlayStoreCategoryUpdateWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries the state of a suspended PlayStoreCategoryUpdateWorker.doWork call between resumptions.
 */
public final class PlayStoreCategoryUpdateWorkerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    final PlayStoreCategoryUpdateWorker worker;

    public PlayStoreCategoryUpdateWorkerContinuation(PlayStoreCategoryUpdateWorker this$0, Continuation $completion) {
        super($completion);
        this.worker = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value delivered by this resumption for doWork to read.
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
