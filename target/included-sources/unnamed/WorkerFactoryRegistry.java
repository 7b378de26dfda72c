package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.util.ArrayList;
import java.util.List;

/**
 * The WorkerFactory WorkManager is given: asks each registered factory in turn and returns the first
 * worker one of them makes, or null (WorkManager then builds the worker itself) when none does.
 */
public final class WorkerFactoryRegistry extends WorkerFactory {
  public final List<WorkerFactory> factories = new ArrayList<>();

  @Override
  public ListenableWorker createWorker(
      Context appContext, String workerClassName, WorkerParameters workerParameters) {
    for (WorkerFactory factory : factories) {
      ListenableWorker worker = factory.createWorker(appContext, workerClassName, workerParameters);
      if (worker != null) {
        return worker;
      }
    }
    return null;
  }
}
