package unnamed;

/** The threads an ExecutorRegistry hands out executors for. */
public enum ThreadType {
  MAIN_THREAD,
  BACKGROUND_THREAD
}
