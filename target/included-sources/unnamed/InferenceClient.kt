package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Runs inference requests on the provider registered for each feature type. A request is first
 * accepted (createTicket, createInference and createSession give its handle), then started
 * (execute, startSession and release with a handle); its result is published on [results] under
 * the handle's id, so a caller subscribes before starting the request.
 */
class InferenceClient(
  providers: Set<InferenceProvider>,
  private val inferenceScope: CoroutineScope,
  // The second scope of the client's binding; requests run on the first.
  @Suppress("UNUSED_PARAMETER") secondaryScope: CoroutineScope,
) {
  private val providers: Map<InferenceType, InferenceProvider> =
    providers.associateBy { it.getType() }
  private val nextId = AtomicLong()

  /**
   * Every finished request, in completion order. The last results are replayed to a new
   * subscriber, so one that subscribes just after starting its request still gets the result.
   */
  @JvmField val results = MutableSharedFlow<ClassifierResult>(replay = REPLAYED_RESULTS)

  fun getState(type: InferenceType): InitializationState =
    providers[type]?.getState() ?: InitializationState.STATE_UNKNOWN

  fun getFeatureState(type: InferenceType): InitializationState = getState(type)

  /**
   * Starts the feature's provider; the callback hears its state changes, logged on the way. False
   * when the type has no provider or the provider did not start.
   */
  fun initialize(type: InferenceType, callback: (InitializationState) -> Unit): Boolean {
    val provider = providers[type] ?: return false
    @Suppress("UNCHECKED_CAST")
    return provider.start(WorkSpecTask(callback, type, 13) as (InitializationState) -> Unit)
  }

  fun registerCallback(type: InferenceType, callback: (InitializationState) -> Unit): Boolean =
    initialize(type, callback)

  /** Stops the feature's provider. */
  fun release(type: InferenceType) {
    providers[type]?.close()
  }

  fun disable(type: InferenceType) = release(type)

  /** The feature is still enabled after a locale change: its provider loads what it needs again. */
  fun onFeatureReady(type: InferenceType) {
    providers[type]?.startPreload()
  }

  fun getModelInfo(type: InferenceType): ModelInfo2? = providers[type]?.getClassifierInfo()

  /** Accepts a request; null when no provider serves its type. */
  fun createTicket(request: InferenceRequest): InferenceHandle? {
    if (!providers.containsKey(request.type)) {
      LOG.atWarning().log("InferenceManager: no provider for feature: %s", request.type)
      return null
    }
    return InferenceHandle(nextId.incrementAndGet(), request)
  }

  fun createInference(request: InferenceRequest): InferenceHandle? = createTicket(request)

  fun createSession(request: InferenceRequest): InferenceHandle? = createTicket(request)

  /** Runs the request in the background and publishes its result on [results]. */
  fun execute(handle: InferenceHandle) {
    val request = handle.request
    val provider = providers[request.type] ?: return
    inferenceScope.launch {
      val result = provider.runInference(request.text, request.extras)
      results.emit(
        ClassifierResult(
          request.type,
          handle.id,
          result.resultCode,
          result.results,
          result.processingTimeMs,
          result.dataBundle,
        )
      )
    }
  }

  fun startSession(handle: InferenceHandle) = execute(handle)

  fun release(handle: InferenceHandle) = execute(handle)

  companion object {
    @JvmField val LOG: AppLogger = GoogleLogger.forInjectedClassName("InferenceClient")
    private const val REPLAYED_RESULTS = 32
  }
}
