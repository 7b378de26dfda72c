package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** Provides what decorates the download library's executor (BindingFactory 11). */
public interface DownloadExecutorDecoratorSource {
  Decorator a();

  /** Turns an executor into the one the download library runs on. */
  interface Decorator {
    ListeningScheduledExecutorService c(ListeningScheduledExecutorService executor);
  }
}
