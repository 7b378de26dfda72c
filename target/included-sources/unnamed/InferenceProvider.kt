package unnamed

import android.os.Bundle
import kotlinx.coroutines.flow.StateFlow

/**
 * One on-device inference feature (classification, highlights, summaries) as InferenceClient runs
 * it. The providers name the same operation differently; each name defaults to another name of the
 * same operation, so a provider overrides one name of each and the client calls any of them.
 */
interface InferenceProvider {
  /** The feature this provider serves. */
  fun getType(): InferenceType = getProviderType()

  fun getProviderType(): InferenceType = getFeatureType()

  fun getFeatureType(): InferenceType = getType()

  fun getState(): InitializationState = getFeatureState()

  fun getFeatureState(): InitializationState = getState()

  /** Starts the feature; the callback hears every state change. False if it was not started. */
  fun start(callback: (InitializationState) -> Unit): Boolean =
    init(DatabaseReader { callback(it) })

  fun init(listener: DatabaseReader): Boolean = initialize(listener)

  fun initialize(stateListener: DatabaseReader): Boolean =
    start { stateListener.onStateChanged(it) }

  /** Loads what the feature needs ahead of the first request. */
  fun startPreload() = onAttach()

  fun onAttach() = prepare()

  fun prepare() {}

  /** The model that serves the feature, or null when none is known. */
  fun getClassifierInfo(): ModelInfo2? = getFeatureDetails()

  fun getFeatureDetails(): ModelInfo2? = getFeatureInfo()

  fun getFeatureInfo(): ModelInfo2? = getClassifierInfo()

  fun getDetails(): FeatureDetails? = null

  fun getReadyFlow(): StateFlow<Boolean>? = null

  fun getExtras(): StateFlow<Any?>? = null

  fun getProviderPriority(): Int = getPriority()

  fun getPriority(): Int = getProviderPriority()

  fun getVersion(): Int = 0

  /** Runs one request; failures come back as a RESULT_FAILURE result, not as exceptions. */
  suspend fun runInference(text: String, bundle: Bundle): InferenceResult = summarize(text, bundle)

  suspend fun summarize(prompt: String, config: Bundle?): InferenceResult =
    runInference(prompt, config ?: Bundle())

  /** Stops the feature and frees what it holds. */
  fun close()
}
