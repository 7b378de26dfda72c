package unnamed;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.GenerateSummaryWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending doWork. It keeps the resumed result and the state label between
 * suspensions.
 */
public final class GenerateSummaryWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final GenerateSummaryWorker worker;

    public GenerateSummaryWorkerContinuation(GenerateSummaryWorker generateSummaryWorker, Continuation continuation) {
        super(continuation);
        this.worker = generateSummaryWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so doWork continues with this object
        // instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
