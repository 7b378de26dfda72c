package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Coroutine scopes over the application's dispatchers (SystemServiceFactory 11 and 12). */
public final class FutureUtils {
  private FutureUtils() {
  }

  /** A scope whose coroutines run on the dispatcher. */
  public static CoroutineScope wrap(CoroutineDispatcher dispatcher) {
    return CoroutineScopeKt.CoroutineScope(dispatcher);
  }
}
