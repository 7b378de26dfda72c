package unnamed

/**
 * A request accepted by InferenceClient. Its result is published under [id] on the client's result
 * flow once the request is started.
 */
data class InferenceHandle(@JvmField val id: Long, @JvmField val request: InferenceRequest)
