package unnamed

/** Hears the initialization state of an inference provider. */
fun interface DatabaseReader {
  fun onStateChanged(state: InitializationState)
}
