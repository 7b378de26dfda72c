package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** A classifier task, made with what SwitchingProvider 1 gives. */
public final class ClassifierTask {
  public final Context context;
  public final Executor executor;
  public final WorkerDependencies storage;
  public final Object preferences;
  public final Settings settings;
  public final Object config;

  public ClassifierTask(Context context, Executor executor, WorkerDependencies storage,
      Object preferences, Settings settings, Object config) {
    this.context = context;
    this.executor = executor;
    this.storage = storage;
    this.preferences = preferences;
    this.settings = settings;
    this.config = config;
  }
}
