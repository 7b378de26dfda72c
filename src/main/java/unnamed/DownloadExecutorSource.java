package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** Provides the download library's scheduled executor (BindingFactory 11). */
public interface DownloadExecutorSource {
  ListeningScheduledExecutorService a();
}
