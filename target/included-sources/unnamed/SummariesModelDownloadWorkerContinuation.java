package unnamed;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesModelDownloadWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending doWork of the model download worker, keeping the resumed result
 * and label between suspensions.
 */
public final class SummariesModelDownloadWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final SummariesModelDownloadWorker worker;

    public SummariesModelDownloadWorkerContinuation(SummariesModelDownloadWorker summariesModelDownloadWorker, Continuation continuation) {
        super(continuation);
        this.worker = summariesModelDownloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption so doWork reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
