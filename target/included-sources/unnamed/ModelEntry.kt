package unnamed

/** A loaded classification model: its kind, the languages it serves, its version and native handle. */
data class ModelEntry(
  val type: InferenceType,
  val languages: Set<String>,
  val version: String,
  val handle: Long,
)
