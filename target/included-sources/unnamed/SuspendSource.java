package unnamed;

import kotlin.coroutines.Continuation;

/** A suspending computation that yields a set; the suspend-style invokeSuspend takes the continuation. */
public interface SuspendSource {
    Object invokeSuspend(Continuation continuation);
}
