package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set by the first feedback endpoint start in the process, which installs the global registry. */
public final class StartupFlag {
  public static final AtomicBoolean initialized = new AtomicBoolean();

  private StartupFlag() {
  }
}
