package unnamed;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.organizer.classification.model.mdd.worker.RefreshFileGroupWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for RefreshFileGroupWorker.doWork, holding the resumed value and the step
 * label.
 */
public final class RefreshFileGroupWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final RefreshFileGroupWorker worker;

    public RefreshFileGroupWorkerContinuation(RefreshFileGroupWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label before re-entering doWork with this continuation.
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
