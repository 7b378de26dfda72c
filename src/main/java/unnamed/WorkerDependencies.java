package unnamed;

import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * A set of listeners that are told of changes on an executor: the flag managers tell their
 * listeners which keys changed, the location tracker that the location moved.
 *
 * <p>Built from storage backends, transforms and monitors, it is the storage of downloaded files:
 * a "file" URI names the file at its path.
 */
public final class WorkerDependencies implements FileStorage {
  private final Executor executor;
  private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

  /** The second argument is unused; every caller passes null. */
  public WorkerDependencies(Executor executor, Object unused) {
    this.executor = executor;
    this.backends = null;
    this.transforms = null;
    this.monitors = null;
    this.coroutineProvider = null;
    this.settingsProvider = null;
    this.modelManagerProvider = null;
  }

  /**
   * A highlight model download worker's dependencies: the providers of its scope, its settings and
   * its model manager, asked when the worker is made (HighlightWorkerFactory2).
   */
  public final BaseProvider coroutineProvider;
  public final BaseProvider settingsProvider;
  public final BaseProvider modelManagerProvider;

  public WorkerDependencies(BaseProvider coroutineProvider, BaseProvider settingsProvider, BaseProvider modelManagerProvider) {
    this.executor = null;
    this.backends = null;
    this.transforms = null;
    this.monitors = null;
    this.coroutineProvider = coroutineProvider;
    this.settingsProvider = settingsProvider;
    this.modelManagerProvider = modelManagerProvider;
  }

  /** The storage backends, transforms and monitors; reads and writes go to files directly. */
  public final List backends;
  public final List transforms;
  public final List monitors;

  public WorkerDependencies(List backends, List transforms, List monitors) {
    this.executor = null;
    this.coroutineProvider = null;
    this.settingsProvider = null;
    this.modelManagerProvider = null;
    this.backends = backends;
    this.transforms = transforms;
    this.monitors = monitors;
  }

  /** The file the URI names; the options choose nothing yet. */
  public Object read(Uri uri, ReadOptions options) throws IOException {
    return FileUriConverter.toFile(uri);
  }

  @Override
  public Object open(Uri uri, Options options) throws IOException {
    return FileUriConverter.toFile(uri);
  }

  @Override
  public long fileSize(Uri uri) throws IOException {
    return FileUriConverter.toFile(uri).length();
  }

  @Override
  public Object openForWrite(Uri uri, Object mode) throws IOException {
    File file = FileUriConverter.toFile(uri);
    File parent = file.getParentFile();
    if (parent != null && !parent.mkdirs() && !parent.isDirectory()) {
      throw new IOException("Cannot create directory " + parent);
    }
    return new FileOutputStream(file, mode instanceof AppendOption);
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
