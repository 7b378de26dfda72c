package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * A set of listeners that are told of changes on an executor: the flag managers tell their
 * listeners which keys changed, the location tracker that the location moved.
 */
public final class WorkerDependencies {
  private final Executor executor;
  private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

  /** The second argument is unused; every caller passes null. */
  public WorkerDependencies(Executor executor, Object unused) {
    this.executor = executor;
  }

  public void addListener(Object listener) {
    listeners.add(listener);
  }

  public void removeListener(Object listener) {
    listeners.remove(listener);
  }

  /** Hands the notification to each listener registered now, each in its own executor task. */
  public void notifyListeners(Dispatcher notification) {
    for (Object listener : listeners) {
      executor.execute(() -> notification.dispatch(listener));
    }
  }

  public void dispatch(Dispatcher notification) {
    notifyListeners(notification);
  }
}
