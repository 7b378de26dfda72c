package unnamed;

/**
 * The analyzer's shared logger. Callers read it under several field names; all are the same
 * logger.
 */
public final class AnalyzerConstants {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("AnalyzerConstants");
  public static final GoogleLogger logger = LOGGER;
  public static final GoogleLogger LOG = LOGGER;
  public static final GoogleLogger CONFIG = LOGGER;
  public static final GoogleLogger DEFAULT_CONFIG = LOGGER;
  public static final GoogleLogger DEFAULT_LOGGER = LOGGER;
  public static final GoogleLogger INSTANCE = LOGGER;
  public static final GoogleLogger a = LOGGER;

  private AnalyzerConstants() {
  }
}
