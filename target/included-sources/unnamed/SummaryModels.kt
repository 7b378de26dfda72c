package unnamed

/** The summaries configuration the flag source holds. */
val FlagSource.flags: SmartNotificationConfig2
  get() = getValue() as SmartNotificationConfig2

/**
 * One summary from the model: the text of a successful load with each newline made a space; a
 * failed load throws its exception.
 */
suspend fun InferenceModel.generate(text: String, isGroup: Boolean): String {
  @Suppress("UNCHECKED_CAST")
  val result = load(text, isGroup) as Result<String>
  return result.getOrThrow().replace("\n", " ")
}

/** HashUtil.logError under the name the summarizers call. */
fun logError(statement: LoggingApi, message: String, cause: Throwable) =
  HashUtil.logError(statement, message, cause)
