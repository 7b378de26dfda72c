package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Shared helpers of the application start and the location tracker. */
public final class CommonUtils {

  private CommonUtils() {
  }

  /** Stores value only if nothing is stored yet; true when this call stored it. */
  public static <T> boolean trySetOnce(AtomicReference<T> reference, T value) {
    return reference.compareAndSet(null, value);
  }

  public static void logWithCause(LoggingApi statement, String message, Throwable cause) {
    LogHelper.logWithCause(statement, message, cause);
  }
}
