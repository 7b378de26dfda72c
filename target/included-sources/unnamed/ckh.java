package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** The download library's executor with the provider it was bound with (BindingFactory 11). */
public final class ckh {
  public final ListeningScheduledExecutorService executor;
  public final etj provider;

  public ckh(ListeningScheduledExecutorService executor, etj provider) {
    this.executor = executor;
    this.provider = provider;
  }
}
