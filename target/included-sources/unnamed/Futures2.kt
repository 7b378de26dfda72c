package unnamed

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.common.util.concurrent.Futures as SharedHelpers
import io.grpc.ClientInterceptors
import io.grpc.Context.CancellableContext
import io.grpc.Metadata as CallMetadata
import io.grpc.Status as ResultEvent
import io.grpc.Status.Code as StatusCode
import io.grpc.Channel as CallChannel
import io.grpc.ClientInterceptor as CallInterceptor

open class Futures2 {

    constructor(first: ByteArray?, second: ByteArray?, third: ByteArray?, fourth: ByteArray?) : this()

    constructor(bytes: ByteArray?, shorts: ShortArray?) : this()

    constructor(shorts: ShortArray?, bytes: ByteArray?)

    constructor()

    constructor(value: Int)

    /**
     * The base implementations throw, so subclasses must override delegate, onClose and onMessage.
     */
    open fun delegate(): CallTarget {
        throw NullPointerException()
    }

    open fun onClose(status: ResultEvent, metadata: CallMetadata) {
        throw NullPointerException()
    }

    open fun onHeaders(metadata: CallMetadata) {}

    open fun onMessage(message: Any?) {
        throw NullPointerException()
    }

    open fun onReady() {}

    companion object {

        @JvmStatic
        fun copyRange(original: ByteArray, from: Int, length: Int): ByteArray {
            val newInstance = ByteArray(length)
            System.arraycopy(original, from, newInstance, 0, length)
            return newInstance
        }

        @JvmStatic
        fun nanoTime(): Long = System.nanoTime()

        @JvmStatic
        fun contextErrorStatus(context: CancellableContext): ResultEvent? {
            if (!context.isCancelled()) {
                return null
            }

            // A null cause maps to CANCELLED and a TimeoutException maps to DEADLINE_EXCEEDED. Any
            // other cause keeps the status derived from it.
            val cause = context.cancellationCause()
            if (cause == null) {
                return ResultEvent.CANCELLED.withDescription("io.grpc.Context was cancelled without error")
            }
            if (cause is TimeoutException) {
                return ResultEvent.DEADLINE_EXCEEDED
                    .withDescription(cause.message).withCause(cause)
            }

            val status: ResultEvent = ResultEvent.fromThrowable(cause)

            // UNKNOWN with the same cause means the throwable carried no status of its own, so it
            // is reported as a plain cancellation.
            if (StatusCode.UNKNOWN == status.code && status.cause === cause) {
                return ResultEvent.CANCELLED.withDescription("Context cancelled").withCause(cause)
            }
            return status.withCause(cause)
        }

        @JvmStatic
        fun intercept(channel: CallChannel, interceptors: List<CallInterceptor>): CallChannel {
            // Each wrap goes outside the previous one, so the last interceptor in the list is
            // outermost. For [a, b], the result is b around a around channel.
            var result = channel
            for (interceptor in interceptors) {
                result = ClientInterceptors.intercept(result, interceptor)
            }
            return result
        }

        @JvmStatic
        fun replaceLowBits(value: Long, bits: Int): Long = (value and 0x3fffffffL.inv()) or bits.toLong()

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            require(parallelism > 0) { "Expected positive parallelism level, but got $parallelism" }
        }

        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            // A handler throwing ExceptionProcessedSignal stops all further handling. A handler
            // failing any other way is propagated together with the original exception, and the
            // loop continues.
            for (handler: CoroutineExceptionHandler in ExceptionHandlerRegistry.handlers) {
                try {
                    handler.handleException(context, exception)
                } catch (processed: ExceptionProcessedSignal) {
                    return
                } catch (t: Throwable) {
                    ExceptionHandlerRegistry.propagate(CoroutineHelpers.handlerException(exception, t))
                }
            }
            try {
                // The diagnostic context is best-effort, so a failure while attaching it is
                // ignored.
                exception.addSuppressed(DiagnosticContextException(context))
            } catch (ignored: Throwable) {
            }
            ExceptionHandlerRegistry.propagate(exception)
        }

        @JvmStatic
        suspend fun <T : Any> awaitFuture(future: ListenableFuture<T>): T {
            try {
                // A completed future returns without suspending. Its ExecutionException is
                // unwrapped so callers see the real cause.
                if (future.isDone) {
                    @Suppress("UNCHECKED_CAST")
                    return SharedHelpers.getDone(future) as T
                }
            } catch (e: ExecutionException) {
                throw nonNullCause(e)
            }

            return suspendCancellableCoroutine { impl ->
                future.addListener(ToContinuation(future, impl), MoreExecutors.directExecutor())
                // Cancelling the coroutine cancels the future without interrupting it.
                impl.invokeOnCancellation { future.cancel(false) }
            }
        }

        @JvmStatic
        fun nonNullCause(e: ExecutionException): Throwable = e.cause!!

        @JvmStatic
        suspend fun collectIgnoringValues(flow: Flow<*>) {
            flow.collect(NoOpCollector)
        }

        @JvmStatic
        suspend fun <T> forEachAndClose(
            collector: FlowCollector<T>,
            channel: ReceiveChannel<T>,
            consume: Boolean,
        ) {
            FlowHelpers.ensureActive(collector)
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                // With consume set, the channel is cancelled on failure here and on normal
                // completion below.
                if (consume) {
                    ChannelHelpers.cancelConsumed(channel, e)
                }
                throw e
            }
            if (consume) {
                channel.cancel(null)
            }
        }

        @JvmStatic
        suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
            // A timeout of zero or less fails before the block starts.
            return kotlinx.coroutines.withTimeout(timeMillis, block)
        }

        /**
         * Returns -1 for null, 0 for Throwable, 1 for ArrayList and -2 for anything else.
         */
        @JvmStatic
        fun typeRank(value: Any?): Int =
            when (value) {
                null -> -1
                is Throwable -> 0
                is ArrayList<*> -> 1
                else -> -2
            }
    }
}
