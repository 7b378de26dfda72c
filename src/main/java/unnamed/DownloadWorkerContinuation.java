package unnamed;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.worker.HighlightModelDownloadWorker;

/**
 * Holds the result and label for one suspended doWork call of the worker.
 */
public final class DownloadWorkerContinuation extends ewd {
   public Object result;
   public int label;
   final HighlightModelDownloadWorker worker;

   public DownloadWorkerContinuation(HighlightModelDownloadWorker worker, evp completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object b(Object result) {
      this.result = result;
      // Sign bit marks that the call resumes through this continuation.
      this.label |= 0x80000000;
      // Re-enters doWork with this object, so the worker can read result and label to continue.
      return this.worker.doWork(this);
   }
}
