package unnamed;

/**
 * Source of the besties processor's BestiesConfig: whether the conversations of the user's besties
 * get prioritized, the flag "Besties__enable_notification_prioritization" (off by default). A
 * change of the namespace's flags loads it again; its listeners hear of it only when it differs.
 */
public final class BestiesFlags extends ObservableFlag {
  private static final BooleanFlag ENABLE_PRIORITIZATION =
      new BooleanFlag("Besties__enable_notification_prioritization", Boolean.FALSE);
  private final FlagReader store;

  public BestiesFlags(FlagReader flagReader) {
    this.store = flagReader;
    refresh();
    ((DeviceFlagManager) flagReader).listenerHolder.addListener(new ChangeListener(this, 9));
  }

  @Override
  public Object loadValue() {
    return new BestiesConfig(ConfigReader.readBoolean(store, ENABLE_PRIORITIZATION).booleanValue());
  }
}
