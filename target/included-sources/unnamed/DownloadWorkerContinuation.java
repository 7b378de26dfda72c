package unnamed;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.worker.HighlightModelDownloadWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the result and label for one suspended doWork call of the worker.
 */
public final class DownloadWorkerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   final HighlightModelDownloadWorker worker;

   public DownloadWorkerContinuation(HighlightModelDownloadWorker worker, Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks that the call resumes through this continuation.
      this.label |= 0x80000000;
      // Re-enters doWork with this object, so the worker can read result and label to continue.
      return this.worker.doWork(this);
   }
}
