package unnamed;

import android.os.StrictMode;
import java.util.concurrent.ThreadFactory;

/** Makes an executor's threads with the factory; each runs its tasks under the StrictMode policy. */
public final class ThreadPoolFactory implements ThreadFactory {
  private final ThreadSettings settings;
  private final ThreadFactory factory;
  private final StrictMode.ThreadPolicy.Builder policy;

  public ThreadPoolFactory(
      ThreadSettings settings, ThreadFactory factory, StrictMode.ThreadPolicy.Builder policy) {
    this.settings = settings;
    this.factory = factory;
    this.policy = policy;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return factory.newThread(() -> {
      StrictMode.setThreadPolicy(policy.build());
      runnable.run();
    });
  }
}
