package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** The download library's executor with the provider it was bound with (BindingFactory 11). */
public final class DownloadExecutorBinding {
  public final ListeningScheduledExecutorService executor;
  public final InjectedProvider provider;

  public DownloadExecutorBinding(ListeningScheduledExecutorService executor, InjectedProvider provider) {
    this.executor = executor;
    this.provider = provider;
  }
}
