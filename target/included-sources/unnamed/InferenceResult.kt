package unnamed

import android.os.Bundle

/**
 * What a provider returns for one request: the code, the (label, score) results, the time the
 * model took, and extras such as "error_exception" on failure or the thresholds of classification.
 */
data class InferenceResult(
  val resultCode: ResultCode,
  val results: List<Pair<String, Float>>,
  val processingTimeMs: Long,
  val dataBundle: Bundle?,
)
