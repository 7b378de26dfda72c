package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

/** A result a caller awaits while another coroutine completes it. */
@OptIn(InternalForInheritanceCoroutinesApi::class)
class CompletableResult<T> : CompletableDeferred<T> by CompletableDeferred()
