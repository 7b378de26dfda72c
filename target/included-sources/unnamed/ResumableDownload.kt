package unnamed

import android.content.Context
import android.net.Uri
import io.grpc.Status as ResultEvent
import com.google.common.util.concurrent.FluentFuture as ChainedFuture
import com.google.common.util.concurrent.Futures as FutureHelpers
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Random
import java.util.concurrent.ScheduledFuture
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/**
 * Each method casts target and holder to the types of one particular constructor. Calling a method
 * on an instance built by another constructor throws ClassCastException.
 */
class ResumableDownload {

    @JvmField val target: Any?

    @JvmField val holder: Any?

    constructor(target: Flow<*>, holder: CoroutineContext) {
        this.target = target
        this.holder = holder
    }

    constructor(target: Any?, holder: Any?) {
        this.target = target
        this.holder = holder
    }

    /**
     * The marker is ignored, and holder comes first in the argument order.
     */
    constructor(holder: Any?, target: Any?, marker: ByteArray?) {
        this.holder = holder
        this.target = target
    }

    /** The security policy of each service of a binder server, by service name (read as target). */
    constructor(servicePolicies: Map<*, *>) {
        target = servicePolicies
        holder = null
    }

    constructor(target: ResultEvent, holder: Any?) {
        this.target = target
        this.holder = holder
    }

    constructor(target: ManagedTask, holder: ScheduledFuture<*>) {
        this.target = target
        this.holder = holder
    }

    constructor(target: Source) {
        holder = SourceState()
        this.target = target
    }

    constructor(condition: () -> Boolean) {
        target = condition
        holder = Channel<Any?>(Channel.CONFLATED)
    }

    constructor(holder: Array<Slot>) {
        this.holder = holder
        target = ArrayFactory.newArray(holder.size)
    }

    constructor(context: Context) {
        target = AndroidUriConverter(context as Any, null as CharArray?)
        holder = FileUriConverter.INSTANCE
    }

    fun appendStream(body: InputStream, offsetBytes: Long): Long {
        val storage = holder as FileStorage
        val uri = target as Uri
        val existingSize = storage.fileSize(uri)
        // An offset larger than the stored data would leave a gap, so it is rejected.
        if (offsetBytes > existingSize) {
            throw IOException(
                String.format(
                    "Invalid resumed download; offsetBytes exceeds the existing data size: "
                        + "%d, %d",
                    offsetBytes,
                    existingSize,
                )
            )
        }

        // Offset 0 writes from the start; a positive offset appends.
        val openMode =
            if (offsetBytes > 0L) {
                AppendOption(0)
            } else {
                WriteOption()
            }

        val bytesWritten =
            (storage.openForWrite(uri, openMode) as OutputStream).use { out -> StreamHelpers.copy(body, out) }

        // For offset 100 and 50 copied bytes, this returns 150.
        return offsetBytes + bytesWritten
    }

    fun sampleWithProbability(
        longValue: Long,
        samplingConfig: OptionalValue,
    ): ListenableFuture<*> {
        // Zero means no sampling, and it also avoids a modulo by zero in isMultipleOf.
        if (longValue == 0L) {
            return FutureHelpers.immediateFuture(AbsentValue.INSTANCE)
        }
        return if (!samplingConfig.isPresent()) {
            // A sample is chosen with roughly 1/longValue chance. For example, 10 gives about one
            // in ten. A negative random value still counts when its remainder is 0.
            if (isMultipleOf((target as Random).nextLong(), longValue)) {
                val builder = SamplingResult.DEFAULT_INSTANCE.newBuilderForType() as ProtoBuilder
                builder.ensureMutable()
                val result = builder.instance as SamplingResult
                result.bitField0 = result.bitField0 or 1
                result.enabled = false
                FutureHelpers.immediateFuture(OptionalValue.of(builder.build() as SamplingResult))
            } else {
                FutureHelpers.immediateFuture(AbsentValue.INSTANCE)
            }
        } else {
            ChainedFuture.from((samplingConfig.get() as SamplingConfigProvider).load())
                .transform(SamplingFunction(this, longValue), MoreExecutors.directExecutor())
        }
    }

    companion object {
        @JvmStatic
        fun isMultipleOf(value: Long, divisor: Long): Boolean = value % divisor == 0L
    }

    /**
     * The conflated channel merges pending signals into one, so the predicate is rechecked after
     * every wake-up.
     */
    suspend fun awaitCondition() {
        // Wait until the predicate is true.
        @Suppress("UNCHECKED_CAST")
        while (!(target as () -> Boolean)()) {
            (holder as Channel<*>).receive()
        }
    }

    fun size(): Long =
        (holder as FileStorage).fileSize(target as Uri)

    /**
     * A URI without a scheme throws NullPointerException, not UriConversionException.
     */
    @Throws(UriConversionException::class)
    fun toFile(uri: Uri): File =
        when (uri.scheme!!) {
            "file" -> FileUriConverter.toFile(uri)
            "android" -> (target as AndroidUriConverter).toFile(uri)
            else -> throw UriConversionException("Couldn't convert URI to path: " + uri.toString())
        }

    fun cancel() {
        (target as ManagedTask).isCancelled = true
        (holder as ScheduledFuture<*>).cancel(false)
    }

    val isPending: Boolean
        get() {
            val task = target as ManagedTask
            return !task.hasStarted && !task.isCancelled
        }
}
