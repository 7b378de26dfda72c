package unnamed

import android.os.Bundle

/** An inference result as the client's result flow delivers it. */
open class InferenceResponse(
  @JvmField val resultCode: ResultCode,
  @JvmField val results: List<Pair<String, Float>>,
  @JvmField val executionTime: Long,
  @JvmField val extras: Bundle?,
)
