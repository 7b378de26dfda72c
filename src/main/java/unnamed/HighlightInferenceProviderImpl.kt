/*
 * Runs notification highlight inference through a model manager and reports the provider's
 * readiness to a single callback. start moves the state to INITIALIZING and launches a coroutine
 * that collects the manager's availability flow. Each availability value updates the state,
 * notifies the callback, and schedules or cancels a model download. runInference serves requests
 * only once the state has left UNKNOWN and UNINITIALIZED; it applies a configured timeout and
 * turns errors into a failure result. close marks the provider uninitialized, drops the callback
 * and cancels the collecting job.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.android.apps.miphone.nas.intelligence.smartnotification.advancedorganizer.worker.HighlightModelDownloadWorker
import java.time.Instant
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * Implementation of [InferenceProvider] for notification highlights.
 */
class HighlightInferenceProviderImpl(
  private val context: Context,
  private val scope: CoroutineScope,
  private val config: FlagSource,
  private val modelManagerHolder: eaa<ModelManager>,
) : InferenceProvider {

  /**
   * The write lock is held while the state changes and the callback is invoked, so a close and a
   * status update cannot interleave their notifications.
   */
  private val stateLock = ReentrantReadWriteLock()
  private val state = AtomicReference(InitializationState.STATE_UNKNOWN)
  /**
   * The callback is set by start and cleared by close. While it is null, availability updates
   * change nothing.
   */
  private var stateCallback: ((InitializationState) -> Unit)? = null
  private var job: Job? = null

  val featureStatus: ModelManager
    get() = modelManagerHolder.a()

  /**
   * Returns null when the manager has no model info. Otherwise it reports the model name and the
   * version as a string, plus a bundle with the feature name and the current status.
   */
  override fun getFeatureDetails(): ModelInfo2? {
    return featureStatus.getModelInfo()?.let { info ->
      val version = info.version.toString()
      val extraMap = Bundle().apply {
          putString("extra_aicore_feature_name", info.name)
          putString("extra_aicore_feature_status", featureStatus.getStatus().toString())
      }
      ModelInfo2(info.modelName, version, extraMap)
    }
  }

  override fun onAttach() {}

  override fun getState(): InitializationState = state.get()

  override fun getType(): InferenceType = InferenceType.NAIH

  override fun getExtras(): StateFlow<Any?>? = null

  /**
   * After this, onFeatureStatusChanged returns early because the callback is gone. start may run
   * again, since UNINITIALIZED is a startable state.
   */
  override fun close() {
    stateLock.writeLock().lock()
    state.set(InitializationState.STATE_UNINITIALIZED)
    stateCallback?.invoke(state.get())
    stateCallback = null
    LOGGER.atInfo().log("HighlightInferenceProviderImpl close has been called.")
    stateLock.writeLock().unlock()
    job?.cancel(null)
  }

  fun onFeatureStatusChanged(status: ModelAvailability) {
    stateLock.writeLock().lock()
    try {
    if (stateCallback == null) {
      return
    }
    // An available model makes the provider READY. Any other status reports UNINITIALIZED and then
    // INITIALIZING, so the callback sees two transitions for one update.
    if (status == ModelAvailability.AVAILABLE) {
      state.set(InitializationState.STATE_READY)
      stateCallback?.invoke(state.get())
    } else {
      state.set(InitializationState.STATE_UNINITIALIZED)
      stateCallback?.invoke(state.get())
      state.set(InitializationState.STATE_INITIALIZING)
      stateCallback?.invoke(state.get())
    }

    // AVAILABLE and UNAVAILABLE schedule the download after the unavailable delay, and
    // DOWNLOADABLE and DOWNLOADING schedule it after the downloadable delay. UNKNOWN cancels all
    // work tagged with the worker's class name.
    val delayMillis: Long = when (status) {
      ModelAvailability.AVAILABLE -> {
        val currentConfig = config.value as AdvancedOrganizerConfig
        val delay = currentConfig.highlightModelDownloadWhenUnavailableMillis
        HighlightModelDownloadWorker.scheduleModelDownload(context, delay)
        LOGGER.atInfo().log(
          "Highlight feature status is %s, schedule model download after %s ms.",
          status,
          delay
        )
        delay
      }
      ModelAvailability.DOWNLOADABLE, ModelAvailability.DOWNLOADING -> {
        val currentConfig = config.value as AdvancedOrganizerConfig
        val delay = currentConfig.highlightModelDownloadWhenDownloadableMillis
        HighlightModelDownloadWorker.scheduleModelDownload(context, delay)
        LOGGER.atInfo().log(
          "Highlight feature status is %s, schedule model download after %s ms.",
          status,
          delay
        )
        delay
      }

      ModelAvailability.UNKNOWN -> {
        WorkManagerHelper.withWorkManager(context) { workManager ->
          workManager.cancelAllWorkByTag(HighlightModelDownloadWorker::class.java.name)
        }
        0L
      }
      ModelAvailability.UNAVAILABLE -> {
        val currentConfig = config.value as AdvancedOrganizerConfig
        val delay = currentConfig.highlightModelDownloadWhenUnavailableMillis
        HighlightModelDownloadWorker.scheduleModelDownload(context, delay)
        LOGGER.atInfo().log(
          "Highlight feature status is %s, schedule model download after %s ms.",
          status,
          delay
        )
        delay
      }
    }
    } finally {
      stateLock.writeLock().unlock()
    }
  }

  override fun getVersion(): Int = ProviderVersion.CURRENT

  /**
   * Starts the provider and observes the highlight feature status.
   *
   * @param callback callback to be called when the state of the feature changes.
   * @return true if the provider was started by this call.
   */
  override fun start(callback: (InitializationState) -> Unit): Boolean {
    LOGGER.atInfo().log("Highlight inference provider init called, featureState: %s", state.get())

    var started = false

    stateLock.writeLock().lock()
    // A second start while INITIALIZING or READY returns false and keeps the first callback.
    when (state.get()) {
      // We only start the feature provider if it is in unknown or uninitialized state.
      InitializationState.STATE_UNKNOWN, InitializationState.STATE_UNINITIALIZED -> {
        state.set(InitializationState.STATE_INITIALIZING)
        stateCallback = callback
        stateCallback?.invoke(state.get())
        job = scope.launch {
          // Null emissions are skipped, and other values are cast to ModelAvailability.
          featureStatus.getFlow().collect {
            if (it != null) {
              onFeatureStatusChanged(it as ModelAvailability)
            }
          }
        }
        started = true
      }
      else -> {
        // Nothing to do.
      }
    }
    stateLock.writeLock().unlock()

    return started
  }

  /**
   * Runs highlight inference.
   *
   * @param key text to run the inference on
   * @param extras extra parameters of the request
   * @return the inference result
   */
  override suspend fun runInference(
    key: String,
    extras: Bundle,
  ): InferenceResult {
    LOGGER.atFine().log("HighlightInferenceProviderImpl inference featureState: %s", state.get())

    // INITIALIZING is accepted, so inference may be attempted before the model reports AVAILABLE.
    if (state.get() == InitializationState.STATE_UNKNOWN || state.get() == InitializationState.STATE_UNINITIALIZED) {
      val errorBundle = Bundle().apply {
        putSerializable("error_exception", RuntimeException("feature not initialized"))
      }
      return InferenceResult(ResultCode.RESULT_FAILURE, listOf(), 0L, errorBundle)
    }

    val startTime = Instant.now().toEpochMilli()

    val extraMap = Bundle()
    return try {
      // A failed Result throws from getOrThrow, and exceeding the configured timeout throws
      // TimeoutCancellationException. Both land in the catch below.
      val inferenceResult = withTimeout(
        (config.value as AdvancedOrganizerConfig).highlightInferenceTimeoutMillis,
      ) {
        (featureStatus.download(key) as Result<String>).getOrThrow()
      }
      // The output is a single candidate with a score of 0. The time is the elapsed milliseconds,
      // for example 120 when started at 1000 and finished at 1120.
      InferenceResult(
        ResultCode.RESULT_OK,
        listOf(Pair(inferenceResult, 0f)),
        Instant.now().toEpochMilli() - startTime,
        null
      )
    } catch (e: Throwable) {
      // Rethrows if this coroutine itself was cancelled, so cancellation is not reported as a
      // failure. A timeout from withTimeout leaves the caller active, so it becomes a failure
      // result carrying the exception.
      currentCoroutineContext().ensureActive()
      extraMap.putSerializable(
        "error_exception",
        e,
      )
      InferenceResult(
        ResultCode.RESULT_FAILURE,
        listOf(),
        Instant.now().toEpochMilli() - startTime,
        extraMap
      )
    }
  }

  companion object {
    @JvmField val LOGGER: Logger5 = Defaults.logger
  }
}
