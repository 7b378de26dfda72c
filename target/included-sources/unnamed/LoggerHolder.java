package unnamed;

/**
 * A separate holder, so the logger is created only on the first logged warning or error.
 */
final class LoggerHolder {
  public static final GoogleLoggerFactory LOGGER = GoogleLoggerFactory.forClassName("com/google/android/apps/miphone/astrea/common/config/AbstractFlagManager$LazyLogger");
  public static final GoogleLoggerFactory logger = LOGGER;
}
