package unnamed

import android.os.Bundle

/** One request for the provider of [type]: the prompt text and the request's extras. */
class InferenceRequest(
  @JvmField val type: InferenceType,
  @JvmField val text: String,
  @JvmField val extras: Bundle,
) {
  override fun toString(): String = "InferenceRequest(type=$type, extras=$extras)"
}
