package unnamed

/** Priorities the summaries provider reports to the inference client. */
object InferencePriority {
  /** The priority a provider has unless it asks for another; the classification one is the same. */
  const val DEFAULT: Int = ProviderPriority.CLASSIFICATION
}
