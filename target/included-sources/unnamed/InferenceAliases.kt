package unnamed

/** The classification provider names its feature type ProviderType. */
typealias ProviderType = InferenceType

/** The classification provider names the result code ResultStatus, the summaries one InferenceResultCode. */
typealias ResultStatus = ResultCode

typealias InferenceResultCode = ResultCode

/** The model kind named by a config variant ("cpu", "tpu", "pqrnn"). */
fun getInferenceType(variant: String?): InferenceType = InferenceType.fromVariant(variant)
