package unnamed

import android.os.Bundle

/**
 * The result of request [requestId] for feature [type], as InferenceClient publishes it. Callers
 * read the code also as code and the results also as scores or labels.
 */
class ClassifierResult(
  @JvmField val type: InferenceType,
  @JvmField val requestId: Long,
  resultCode: ResultCode,
  results: List<Pair<String, Float>>,
  executionTime: Long,
  extras: Bundle?,
) : InferenceResponse(resultCode, results, executionTime, extras) {
  val code: ResultCode
    get() = resultCode

  val scores: List<Pair<String, Float>>
    get() = results

  val labels: List<Pair<String, Float>>
    get() = results

  override fun toString(): String =
    "ClassifierResult(type=$type, requestId=$requestId, code=$resultCode, results=$results, " +
      "executionTime=$executionTime, extras=$extras)"
}
