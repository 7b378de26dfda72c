package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.expiry.impl.RemoveHighlightWorker;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

/** A WorkerFactory that creates {@link RemoveHighlightWorker} instances. */
public final class HighlightWorkerFactory extends WorkerFactory {
  final CategoryIndexMapper listenerProvider;

  public HighlightWorkerFactory(CategoryIndexMapper listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  /**
   * Only RemoveHighlightWorker's class name gets a worker. Any other name, or a null
   * listenerProvider, returns null, so another factory has to handle that worker.
   */
  @Override
  public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
    CategoryIndexMapper deps = Intrinsics.areEqual(workerClassName, RemoveHighlightWorker.class.getName())
            ? this.listenerProvider : null;
    if (deps != null) {
      return new RemoveHighlightWorker(appContext, workerParameters);
    }
    return null;
  }
}
