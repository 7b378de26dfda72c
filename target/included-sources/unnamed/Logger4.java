package unnamed;

/** The logger of the highlight expiry tracking. */
public final class Logger4 {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("HighlightExpiryTracker");

  private Logger4() {
  }
}
