package unnamed;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.summaries.worker.SummariesDownloadWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending doWork of the download worker, keeping its result and label
 * between suspensions.
 */
public final class SummariesDownloadWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final SummariesDownloadWorker worker;

    public SummariesDownloadWorkerContinuation(SummariesDownloadWorker summariesDownloadWorker, Continuation continuation) {
        super(continuation);
        this.worker = summariesDownloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption so doWork reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
