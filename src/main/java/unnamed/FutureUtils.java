package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/** Coroutine scopes over the application's dispatchers (SystemServiceFactory 11 and 12). */
public final class FutureUtils {
  private FutureUtils() {
  }

  /**
   * A scope whose coroutines run on the dispatcher. Its job is a supervisor, so one coroutine that
   * fails does not cancel the scope, and the application's later work still runs.
   */
  public static CoroutineScope wrap(CoroutineDispatcher dispatcher) {
    return CoroutineScopeKt.plus(CoroutineScopeKt.CoroutineScope(dispatcher), SupervisorKt.SupervisorJob(null));
  }
}
