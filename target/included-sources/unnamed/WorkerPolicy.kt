package unnamed

/**
 * The scheduling class a worker names when it builds its constraints: PRIMARY for the model and
 * file downloads, SECONDARY for summary generation.
 */
enum class WorkerPolicy {
  PRIMARY,
  SECONDARY,
}
