package unnamed

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import java.util.ServiceLoader
import java.util.concurrent.ExecutionException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/** The listener Futures2.delegate hands calls to. */
typealias CallTarget = io.grpc.ClientCall.Listener<Any?>

/**
 * Resumes the continuation with the future's value once it is done: its cause when it failed, a
 * cancellation when it was cancelled.
 */
class ToContinuation<T : Any>(
    private val future: ListenableFuture<T>,
    private val continuation: CancellableContinuation<T>,
) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            continuation.cancel(null)
            return
        }
        try {
            continuation.resume(Uninterruptibles.getUninterruptibly(future))
        } catch (e: ExecutionException) {
            continuation.resumeWithException(Futures2.nonNullCause(e))
        }
    }
}

/** A collector that drops every value. */
object NoOpCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

object FlowHelpers {
    /** Throws the cancellation when the collecting coroutine is no longer active. */
    suspend fun ensureActive(collector: FlowCollector<*>) {
        currentCoroutineContext().ensureActive()
    }
}

object ChannelHelpers {
    /** Cancels a channel whose consumer failed with the cause, wrapped as a cancellation. */
    fun cancelConsumed(channel: ReceiveChannel<*>, cause: Throwable?) {
        channel.cancel(
            cause as? kotlinx.coroutines.CancellationException
                ?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", cause)
        )
    }
}

/** The exception handlers the platform registers as services, and the last resort for failures. */
object ExceptionHandlerRegistry {
    val handlers: List<CoroutineExceptionHandler> =
        ServiceLoader.load(
            CoroutineExceptionHandler::class.java,
            CoroutineExceptionHandler::class.java.classLoader,
        ).toList()

    /** Hands the exception to the current thread's uncaught exception handler. */
    fun propagate(exception: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
    }
}

/** Thrown by a handler that has fully dealt with an exception: no other handler is asked. */
class ExceptionProcessedSignal : Throwable()

object CoroutineHelpers {
    /** The failure of a handler, carrying the exception it was handling as suppressed. */
    fun handlerException(original: Throwable, thrown: Throwable): Throwable {
        if (original === thrown) return original
        return RuntimeException("Exception while trying to handle coroutine exception", thrown).apply {
            addSuppressed(original)
        }
    }
}

/** Names the coroutine context an exception was raised in; it has no stack trace of its own. */
class DiagnosticContextException(private val context: CoroutineContext) : RuntimeException() {
    override fun getLocalizedMessage(): String = context.toString()

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
