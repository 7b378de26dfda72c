package unnamed;

/** The logger of the feature state updates. */
public final class FeatureStateHolder {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("FeatureStateManager");

  private FeatureStateHolder() {
  }
}
