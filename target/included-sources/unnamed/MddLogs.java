package unnamed;

/** The logger of the downloaded-file (MDD) setup. */
public final class MddLogs {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("MddModule");

  private MddLogs() {
  }
}
