package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The context of the coroutine scope ProviderFactory 7 makes: nothing but the scope's own Job. */
public final class ScopeHolder {
  public static final ScopeHolder INSTANCE = new ScopeHolder();
  public static final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

  private ScopeHolder() {
  }
}
